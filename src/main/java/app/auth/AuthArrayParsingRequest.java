package app.auth;

import app.database.AppPreferences;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthArrayParsingRequest extends JsonArrayRequest {
    public AuthArrayParsingRequest(ApiRequester parentRequester, int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener,
                                   Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    // The server answers with a single object, which is wrapped in an array
    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        // On an unsupported charset or a body that isn't a JSON object, a top-level array
        // included, a parse error is delivered instead of this array.
        JSONArray jsonArray=new JSONArray();
        if (response != null) {
            try {
                String jsonString = new String(response.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(response.headers));
                JSONObject jObject=new JSONObject(jsonString);
                jsonArray.put(jObject);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return Response.error(new ParseError(e));
            } catch (JSONException e) {
                e.printStackTrace();
                return Response.error(new ParseError(e));
            }
        }
        // The cache entry is built from the raw response.
        Cache.Entry cacheEntry = com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
        return Response.success(jsonArray, cacheEntry);
    }

    /**
     * Passing some request headers
     * */
    @Override
    public Map<String, String> getHeaders() {
        // Unlike AuthJsonArrayRequest, no Content-Type header is added here.
        HashMap<String, String> headers = new HashMap<String, String>();
        String token="bearer "+AppPreferences.getStringPreference("AUTH_TOKEN");
        headers.put("Authorization",token);
        return headers;
    }

}
