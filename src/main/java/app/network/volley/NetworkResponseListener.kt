package app.network.volley

import com.android.volley.NetworkResponse
import com.android.volley.Response

/**
 * Hands a reply's body, as text, to the wrapper's listener with the wrapper's request code. An
 * HTML page in place of data counts as a failure with the generic "Something goes wrong" message.
 */
class NetworkResponseListener(private val wrapper: NetworkWrapper) : Response.Listener<NetworkResponse> {
    override fun onResponse(response: NetworkResponse) {
        val body = String(response.data ?: ByteArray(0), Charsets.UTF_8)
        if (wrapper.isDoctype(body)) {
            wrapper.networkResponseCallback.onFailure(body, "Something goes wrong", wrapper.requestCode)
        } else {
            wrapper.networkResponseCallback.onSuccess(body, "Success", wrapper.requestCode)
        }
    }
}
