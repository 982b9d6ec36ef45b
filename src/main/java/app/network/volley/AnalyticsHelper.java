package app.network.volley;

import android.util.Log;

/**
 * Stand-in for usage analytics, which has no service here: a tracked event is only written to
 * Logcat. Screens track one just before they send a change to the server.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    public static void trackEvent() {
        Log.d("AnalyticsHelper", "Event tracked");
    }
}
