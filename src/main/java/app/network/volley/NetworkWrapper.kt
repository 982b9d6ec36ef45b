/*
 * Checks that a usable network is present, then builds a JsonRequest from a snapshot of the shared
 * static headers and adds it to the Volley queue held by RequestQueueManager; results come back
 * through a NetworkResponseListener and a NetworkErrorListener, both given this wrapper. The
 * headers map belongs to the companion object, so every instance and every setAuthorization call
 * share it, and all access locks on the map itself. Each construction rewrites Referer and
 * Authorization in that map, which changes the headers of any request built afterwards by any
 * wrapper.
 */
package app.network.volley

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.util.Log
import app.auth.RequestQueueManager
import app.database.AppPreferences
import app.network.core.NetworkConfig
import app.network.core.ResponseListener
import app.network.errors.ErrorMessages
import app.network.request.JsonRequest
import com.android.volley.DefaultRetryPolicy

/**
 * Sends Volley requests only when a usable network is found; otherwise it reports failure at once
 * through networkResponseCallback, tagged with the constructor's requestCode.
 */
class NetworkWrapper(val requestCode: Int, val networkResponseCallback: ResponseListener) {
    /**
     * The Volley queue inside this manager may still be null here; sendRequestWithBody creates it
     * on first use.
     */
    private var requestQueue: RequestQueueManager? = RequestQueueManager.getInstance(NetworkConfig.getAppContext())
    /**
     * Initial socket timeout in milliseconds, used with Volley's default retry count and backoff
     * multiplier.
     */
    private val timeoutMs = 12500
    /**
     * Stays null until a send passes the connectivity check; an offline send leaves the previous
     * value in place.
     */
    private var lastRequest: JsonRequest? = null
    private val tag = NetworkWrapper::class.java.name

    /**
     * Requests already built keep their own header copy, so this only affects requests sent later.
     */
    init {
        synchronized(headers) { headers["Referer"] = NetworkConfig.getReferer() }
        // The stored token, written by AuthTokenManager, is sent as the Authorization header.
        val token = AppPreferences.getStringPreference("AUTH_TOKEN")
        // With no stored token, any bearer value left by an earlier wrapper or setAuthorization
        // call is removed.
        if (token != null) setAuthorization(token) else synchronized(headers) { headers.remove("Authorization") }
        Log.i(tag, "Network Wrapper Volley Initialized")
    }

    /**
     * A null body makes JsonRequest.getBody send an empty byte array.
     */
    fun sendRequest(httpMethod: Int, resourceURL: String) {
        sendRequestWithBody(httpMethod, resourceURL, null)
    }

    fun sendRequestWithBody(httpMethod: Int, resourceURL: String, requestObject: Any?) {
        // Usable when connected and the subtype is not iDEN
        val check = try {
            val connectivityManager: ConnectivityManager =
                NetworkConfig.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                activeNetworkInfo.type
                activeNetworkInfo.subtype != TelephonyManager.NETWORK_TYPE_IDEN
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception from the service lookup or the cast counts as no network, so the
            // caller gets the no-internet failure.
            e.printStackTrace()
            false
        }

        if (check) {
            Log.i(tag, "HTTP METHOD : $httpMethod")
            Log.i(tag, "Resource URL : $resourceURL")
            if (requestObject != null) {
                Log.i(tag, "Request Object : $requestObject")
            }
            // The copy is made under the lock, so a concurrent setAuthorization or another
            // wrapper's init cannot change the map mid-copy.
            val requestHeaders = synchronized(headers) { HashMap(headers) }
            val jsonRequest = JsonRequest(httpMethod, resourceURL, requestObject, requestHeaders,
                NetworkResponseListener(this), NetworkErrorListener(this))
            jsonRequest.setRetryPolicy(
                DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            val volleySingleton = requestQueue!!
            // The queue is created from the manager's context and stored back on it, so later
            // wrappers reuse the same queue.
            if (volleySingleton.requestQueue == null) {
                volleySingleton.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(volleySingleton.context)
            }
            volleySingleton.requestQueue!!.add(jsonRequest)
            // Recorded only after the request is queued, so setRequestPolicy acts on a request
            // already in flight.
            lastRequest = jsonRequest
        } else {
            // Offline requests never reach Volley. The failure gets an empty first argument and
            // the constructor's requestCode, not httpMethod.
            networkResponseCallback.onFailure("", ErrorMessages.noInternetMessage(), requestCode)
        }
    }

    /**
     * Gives the request this wrapper sent last a new timeout, retry count and backoff multiplier.
     */
    fun setRequestPolicy(timeoutMs: Int, maxRetries: Int, backoffMultiplier: Float) {
        // Does nothing before the first successful send, because lastRequest is still null.
        lastRequest?.setRetryPolicy(DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier))
    }

    /**
     * Case-sensitive match anywhere in the text: "<!DOCTYPE html>" gives true, "<!doctype html>"
     * gives false.
     */
    internal fun isDoctype(content: String): Boolean {
        return content.contains("<!DOCTYPE")
    }

    companion object {
        /**
         * Exposed to Java as a static field; callers that change it directly should lock on the
         * map as this class does.
         */
        @JvmField
        val headers: HashMap<String, String> = HashMap()

        /**
         * The token gets a lowercase "bearer " prefix, so "abc" is stored as "bearer abc".
         */
        @JvmStatic
        fun setAuthorization(value: String) {
            synchronized(headers) { headers["Authorization"] = "bearer $value" }
        }
    }
}
