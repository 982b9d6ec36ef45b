/*
 * Forwards any Volley failure of a postJsonData request to the requester's callback with the error
 * flag true, without logging anything.
 */
package app.auth;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorPlainListener implements Response.ErrorListener {
    public final ApiRequester parentRequester;

    @Override
    public void onErrorResponse(VolleyError error) {
        parentRequester.callback.onApiResponse(true,error,parentRequester.tag);
    }

    public ErrorPlainListener(ApiRequester _parentRequester) {
        this.parentRequester=_parentRequester;
    }
}
