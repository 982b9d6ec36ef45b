package app.network.request

import android.util.Log
import com.android.volley.ParseError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Volley request that hands the raw NetworkResponse to its listener without parsing the body.
 */
class JsonRequest(
    private val method: Int,
    resourceUrl: String,
    private val body: Any?,
    private val headerParams: HashMap<String, String>,
    private val responseListener: Response.Listener<NetworkResponse>,
    errorResponse: Response.ErrorListener
) : Request<NetworkResponse>(method, resourceUrl, errorResponse) {

    override fun deliverResponse(response: NetworkResponse) {
        responseListener.onResponse(response)
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse?): Response<NetworkResponse> {
        return try {
            if (networkResponse != null) {
                Log.i("NetworkCall", "Status Code: " + networkResponse.statusCode)
            }
            // Success carries the unparsed response, with a cache entry built from its headers.
            Response.success(networkResponse, HttpHeaderParser.parseCacheHeaders(networkResponse))
        } catch (e: Exception) {
            e.printStackTrace()
            ParseError(e)
            // After an exception, the error is passed to ParseError and the same success result is built
            // again.
            Response.success(networkResponse, HttpHeaderParser.parseCacheHeaders(networkResponse))
        }
    }

    override fun getBody(): ByteArray {
        var body = ""
        try {
            // The body is sent as its toString() text, e.g. a JSONObject's JSON; a null body sends
            // zero bytes.
            body = if (this.body != null) {
                this.body.toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return body.toByteArray(Charsets.UTF_8)
    }

    override fun getHeaders(): MutableMap<String, String> {
        // No JSON content type for GET and DELETE
        val headers = HashMap(headerParams)
        if (method != Request.Method.GET && method != Request.Method.DELETE) {
            headers["Content-Type"] = "application/json; charset=UTF-8"
        }
        // Header values may hold the bearer token, so only the names are logged
        Log.i("Network Request: ", "Headers: ${headers.keys}")
        // Returns a copy of the caller's map, so the Content-Type entry stays out of it.
        return headers
    }
}
