package app.network.volley;

import android.util.Log;

/**
 * Stand-in for the app's usage analytics (an outside service that is not rebuilt here): an event
 * is only written to the log.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void trackEvent() {
        Log.i("AnalyticsHelper", "event");
    }
}
