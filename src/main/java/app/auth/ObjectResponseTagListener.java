/*
 * Forwards the JSON object reply of getJsonObjectWithAuth to the requester's callback with the
 * error flag false and the requester's tag.
 */
package app.auth;

import com.android.volley.Response;

import org.json.JSONObject;

public class ObjectResponseTagListener implements Response.Listener<JSONObject> {
    public final ApiRequester parentRequester;

    @Override
    public void onResponse(JSONObject response) {
        parentRequester.callback.onApiResponse(false,response,parentRequester.tag);
    }

    public ObjectResponseTagListener(ApiRequester _parentRequester) {
        this.parentRequester=_parentRequester;
    }
}
