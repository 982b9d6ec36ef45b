/*
 * Reports a failed posted-array request to the requester's callback as an error, logging the HTTP
 * status first when the server answered. Volley leaves networkResponse null for timeouts and
 * connection failures, so nothing is logged then.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.database.AppPreferences;

public class ArrayErrorListener implements Response.ErrorListener {
    public final ApiRequester parentRequester;

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null) {
            AppPreferences.logError("Response Error Status --- " + error.networkResponse.statusCode);
        }
        parentRequester.callback.onApiResponse(true,error,parentRequester.tag);
    }

    public ArrayErrorListener(ApiRequester _parentRequester) {
        this.parentRequester=_parentRequester;
    }
}
