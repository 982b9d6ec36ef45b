/*
 * Receives broadcasts for the attendance screen and dispatches on the intent action through static
 * helpers on the held AttendanceActivity. A system shutdown saves the current students offline,
 * and the post and insert actions submit attendance. Two further actions re-check whether
 * attendance is allowed or reload exemptions.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.sheets.AlertDialogFragment;
import app.database.AppPreferences;
import in.privevex.activities.AttendanceActivity;
import in.privevex.management.R;

import org.json.JSONException;
import app.binding.BindingUtils;

public class AttendanceReceiver extends BroadcastReceiver {
    public final AttendanceActivity activity;

    public AttendanceReceiver(AttendanceActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_SHUTDOWN.equals(action)) {
            // Auto-save is turned off first; then the adapter's current student list is saved
            // offline with the flag true and the "SystemDiscard" label.
            AttendanceActivity.setAutoSaveDisabled(activity, true);

            AttendanceActivity.saveOfflineFor(activity, AttendanceActivity.getAdapter(activity).students, true, "SystemDiscard");
        } else if ("post_attendance".equals(action)) {
            try {
                // A missing "result" extra counts as false and shows the post-error dialog instead
                // of submitting.
                boolean result = intent.getBooleanExtra("result", false);

                if (result) {
                    AttendanceActivity.submitAttendanceFor(activity);
                } else {
                    new AlertDialogFragment(
                            AttendanceActivity.getContextFor(activity),
                            null,
                            BindingUtils.getString(R.string.attendance_post_error),
                            true,
                            null).show();
                }
            } catch (Exception e) {
                // Any exception from submitting or from building the dialog is only printed, and
                // the receiver carries on.
                e.printStackTrace();
            }
        } else if ("INSERT_ATTENDANCE".equals(action)) {
            try {
                AttendanceActivity.submitAttendanceFor(activity);
            } catch (JSONException e) {
                String message = e.getMessage();

                e.printStackTrace();
                // Only JSONException is caught here; it is printed and also logged with its
                // message through AppPreferences.
                AppPreferences.logThrowableWithMessage(message, e);
            }
        } else if ("GET_STUDENTS".equals(action)) {
            AttendanceActivity.checkAttendanceAllowedFor(activity);
        } else if (action.equals("get_exemption_token")) {
            AttendanceActivity.loadExemptionsFor(activity);
        }
    }
}
