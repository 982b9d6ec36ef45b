/*
 * Hands a parsed JSON array reply from getJsonArray to the requester's callback with the error
 * flag false and the requester's tag.
 */
package app.auth;

import com.android.volley.Response;

import org.json.JSONArray;

public class ArrayResponseDataListener implements Response.Listener<JSONArray> {
    public final ApiRequester parentRequester;

    @Override
    public void onResponse(JSONArray response) {
        parentRequester.callback.onApiResponse(false,response,parentRequester.tag);
    }

    public ArrayResponseDataListener(ApiRequester _parentRequester) {
        this.parentRequester=_parentRequester;
    }
}
