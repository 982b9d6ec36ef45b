package app.network.volley

import app.network.errors.ErrorMessages
import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Turns a Volley error into the wrapper listener's onFailure: the error body (or "") and a message
 * the screens compare - the no-internet message when no reply came, "Invalid Token" for 401,
 * "URL or Resource Not Found" for 404, "Something goes wrong" for a server error or an HTML page,
 * else the body itself.
 */
class NetworkErrorListener(private val wrapper: NetworkWrapper) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        val response = error.networkResponse
        val body = if (response?.data != null) String(response.data, Charsets.UTF_8) else ""
        val message = when {
            response == null -> ErrorMessages.noInternetMessage()
            response.statusCode == 401 -> "Invalid Token"
            response.statusCode == 404 -> "URL or Resource Not Found"
            response.statusCode >= 500 || wrapper.isDoctype(body) -> "Something goes wrong"
            else -> body
        }
        wrapper.networkResponseCallback.onFailure(body, message, wrapper.requestCode)
    }
}
