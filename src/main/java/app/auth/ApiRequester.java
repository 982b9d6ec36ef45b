/*
 * Builds authenticated Volley requests and queues them on the one shared RequestQueueManager,
 * wiring each request to listeners that report back through a single ApiCallback. Each public
 * method pairs one request class with one success listener and one error listener. Every listener
 * holds this requester and calls callback.onApiResponse with false and the parsed body on success,
 * or with true and the VolleyError on failure. It always passes tag so one callback can tell its
 * requests apart. The methods return as soon as the request is queued, and results arrive later.
 */
package app.auth;

import android.content.Context;

import app.callbacks.ApiCallback;

import com.android.volley.DefaultRetryPolicy;

import in.privevex.ClassRoomAppController;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiRequester {
    public ApiCallback callback;
    public int tag;
    public RequestQueueManager requestQueue;

    public ApiRequester(int tag, ApiCallback listener) {
        this.tag = tag;
        this.callback = listener;
        // The queue singleton keeps whichever context first reaches getInstance, so the
        // application context is passed rather than a shorter-lived one.
        Context context = ClassRoomAppController.getInstance();
        requestQueue = RequestQueueManager.getInstance(context.getApplicationContext());
    }

    public void getJsonObjectWithAuth(int method, String url) {
        AuthJsonObjectPlainRequest jsonObjReq = new AuthJsonObjectPlainRequest(this, method,
                url, null, new ObjectResponseTagListener(this), new ObjectErrorStatusListener(this));
        // Volley's DefaultRetryPolicy here means a 12500 ms first timeout, one retry and a backoff
        // of 1.0, so the retry waits up to 25000 ms (12500 + 12500 × 1.0) before the error
        // listener fires.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                12500, 1, 1.0f));
        requestQueue.addToRequestQueue(jsonObjReq);
    }

    public void getJsonObjectWithContentType(int method, String url) {
        AuthJsonObjectContentTypeRequest jsonObjReq = new AuthJsonObjectContentTypeRequest(this, method,
                url, null, new ObjectResponseDataListener(this), new ObjectErrorDetailListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                12500, 1, 1.0f));
        requestQueue.addToRequestQueue(jsonObjReq);
    }

    public void getJsonArray(int method, String url) {
        AuthJsonArrayRequest jsonObjReq = new AuthJsonArrayRequest(this, method,
                url, null, new ArrayResponseDataListener(this), new ObjectErrorTagListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                12500, 1, 1.0f));
        requestQueue.addToRequestQueue(jsonObjReq);
    }

    public void postJsonArray(int method, String url, JSONArray jsonPostData) {
        // The body is sent as a JSON array, but the reply is parsed as one JSON object and
        // delivered as a one-element array.
        AuthArrayParsingRequest jsonObjReq = new AuthArrayParsingRequest(this, method, url, jsonPostData,
                new ArrayResponseListener(this), new ArrayErrorListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                12500, 1, 1.0f));
        requestQueue.addToRequestQueue(jsonObjReq);

    }

    public void postJsonData(int method, String url, JSONObject jsonPostData) {
        AuthJsonObjectDataRequest jsonObjReq = new AuthJsonObjectDataRequest(this, method,
                url, jsonPostData, new ObjectResponseLogListener(this), new ErrorPlainListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                12500, 1, 1.0f));
        requestQueue.addToRequestQueue(jsonObjReq);

    }

    /**
     * The POST parameter is passed on unchanged as the HTTP method, so any Volley request method
     * value works here.
     */
    public void postJsonRequest(int POST, String url, JSONObject jsonRequest) {
        AuthJsonObjectRequest jsonObjReq = new AuthJsonObjectRequest(this, POST,
                url, jsonRequest, new ObjectResponseListener(this), new ObjectErrorLogListener(this));
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                12500, 1, 1.0f));
        requestQueue.addToRequestQueue(jsonObjReq);

    }
}
