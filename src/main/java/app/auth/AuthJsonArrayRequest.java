/*
 * A Volley JsonArrayRequest that adds two headers to every request: a bearer-token Authorization
 * header and an explicit JSON Content-Type header. Reply parsing is Volley's own, and the
 * parentRequester argument is not stored.
 */
package app.auth;

import app.database.AppPreferences;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class AuthJsonArrayRequest extends JsonArrayRequest {
    public AuthJsonArrayRequest(ApiRequester parentRequester, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener,
                                Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> getHeaders() {
        // Volley calls getHeaders when it performs the request, so the token is read from
        // preferences at send time, and again on a retry, not when the request object is built.
        HashMap<String, String> headers = new HashMap<String, String>();
        String token="bearer "+AppPreferences.getStringPreference("AUTH_TOKEN");
        headers.put("Content-Type", "application/json; charset=UTF-8");
        headers.put("Authorization",token);
        return headers;
    }

}
