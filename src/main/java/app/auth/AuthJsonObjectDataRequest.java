/*
 * A Volley JsonObjectRequest that adds only a bearer Authorization header built from the stored
 * AUTH_TOKEN preference, read each time Volley sends it. The body's content type comes from
 * Volley's own JSON request handling, and reply parsing is unchanged. ApiRequester uses it for
 * postJsonData.
 */
package app.auth;

import app.database.AppPreferences;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthJsonObjectDataRequest extends JsonObjectRequest {
    public AuthJsonObjectDataRequest(ApiRequester parentRequester, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                                     Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        String token="bearer "+AppPreferences.getStringPreference("AUTH_TOKEN");
        headers.put("Authorization",token);
        return headers;
    }

}
