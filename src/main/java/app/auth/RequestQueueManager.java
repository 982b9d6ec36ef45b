/*
 * Keeps one process-wide holder for a Volley RequestQueue. getInstance creates the holder on its
 * first call, and addToRequestQueue builds and starts the queue on first use, then adds every
 * request to it.
 */
package app.auth;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class RequestQueueManager {
    public static RequestQueueManager instance;

    public RequestQueue requestQueue;
    public Context context;

    public RequestQueueManager(Context context) {
        this.context = context;
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static synchronized RequestQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueManager(context);
        }
        return instance;
    }

    public void addToRequestQueue(Request<?> req) {

        // The queue is created on the first request
        if (requestQueue == null)
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);

        requestQueue.add(req);
    }
}
