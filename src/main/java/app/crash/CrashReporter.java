package app.crash;

import android.util.Log;

/**
 * Where caught exceptions and error lines go. No crash-reporting service is used: everything is
 * written to Logcat.
 */
public final class CrashReporter {

    private static final String TAG = "CrashReporter";

    private CrashReporter() {
    }

    /**
     * Prints error's stack trace and logs its message with the trace of cause; callers pass the
     * caught exception as both.
     */
    public static void report(Throwable error, Throwable cause) {
        error.printStackTrace();
        Log.e(TAG, String.valueOf(error.getMessage()), cause);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, "Logged exception", error);
    }
}
