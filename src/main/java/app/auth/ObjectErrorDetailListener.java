/*
 * Reports a failure to the requester's callback and then logs the whole VolleyError text. The log
 * runs after the callback, so an exception thrown by the callback skips it.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.database.AppPreferences;

public class ObjectErrorDetailListener implements Response.ErrorListener {
    public final ApiRequester parentRequester;

    @Override
    public void onErrorResponse(VolleyError error) {
        parentRequester.callback.onApiResponse(true, error, parentRequester.tag);
        AppPreferences.logError("Response Error error --- " + error);
    }

    public ObjectErrorDetailListener(ApiRequester _parentRequester) {
        this.parentRequester = _parentRequester;
    }
}
