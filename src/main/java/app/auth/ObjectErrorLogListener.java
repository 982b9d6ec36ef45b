/*
 * Reports a failed postJsonRequest to the requester's callback as an error. When the server sent a
 * response, its status code and the error message are logged first. Timeouts and connection
 * failures, which carry no response, are forwarded unlogged.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.database.AppPreferences;

public class ObjectErrorLogListener implements Response.ErrorListener {
    public final ApiRequester parentRequester;

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse!=null) {
            AppPreferences.logError("Response Error Status --- " + error.networkResponse.statusCode);
            AppPreferences.logError("Response Error Status --- " + error.getMessage());
        }
        parentRequester.callback.onApiResponse(true,error,parentRequester.tag);
    }

    public ObjectErrorLogListener(ApiRequester _parentRequester) {
        this.parentRequester=_parentRequester;
    }
}
