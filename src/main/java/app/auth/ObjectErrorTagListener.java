/*
 * Handles getJsonArray failures by logging the HTTP status when a response exists, then handing
 * the VolleyError to the requester's callback with the error flag true and the requester's tag.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.database.AppPreferences;

public class ObjectErrorTagListener implements Response.ErrorListener {
    public final ApiRequester parentRequester;

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null) {
            AppPreferences.logError("Response Error Status --- " + error.networkResponse.statusCode);
        }
        parentRequester.callback.onApiResponse(true,error,parentRequester.tag);
    }

    public ObjectErrorTagListener(ApiRequester _parentRequester) {
        this.parentRequester=_parentRequester;
    }
}
