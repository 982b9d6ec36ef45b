/*
 * Handles the server's date-time reply for the attendance screen. A successful reply is formatted
 * onto the activity's currentDateTime; if that value is still empty, the device date and time are
 * used instead, in the form date, one space, time. Then the activity's pending runnable is posted,
 * so the queued work runs only once a timestamp exists.
 */
package app.listeners;

import app.callbacks.ApiCallback;
import app.util.DateUtils;
import in.privevex.activities.AttendanceActivity;

import org.json.JSONObject;

/**
 * Callback to handle the current date/time response from the server.
 */
public class AttendanceDataCallback implements ApiCallback {
    public final AttendanceActivity activity;

    public AttendanceDataCallback(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onApiResponse(boolean isError, Object json, int requestCode) {
        if (!isError) {
            AttendanceActivity thisActivity = activity;
            thisActivity.currentDateTime = AttendanceActivity.formatServerDateTimeFor(thisActivity, (JSONObject) json);
        }

        // Fall back to the device date and time
        if (activity.currentDateTime.isEmpty()) {
            String currentDate = DateUtils.getCurrentDate();
            String currentTime = DateUtils.getCurrentTime();
            activity.currentDateTime = currentDate + " " + currentTime;
        }

        AttendanceActivity thisActivity = activity;
        String currentDateTime = thisActivity.currentDateTime;
        // A zero delay still puts the pending runnable at the back of the handler's queue rather
        // than running it inside this callback.
        AttendanceActivity.getHandler(thisActivity).postDelayed(AttendanceActivity.getPendingRunnable(activity), 0L);
    }
}
