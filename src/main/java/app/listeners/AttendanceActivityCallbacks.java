/*
 * Button callbacks for an AttendanceActivity dialog. The positive button reloads the students
 * through AttendanceActivity.loadStudentsFor. The negative button behaves like a back press on the
 * activity.
 */
package app.listeners;

import app.database.AppPreferences;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.AttendanceActivity;

import org.json.JSONException;

public class AttendanceActivityCallbacks implements DialogButtonListener {
    public final AttendanceActivity activity;

    public AttendanceActivityCallbacks(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        try {
            if (false) {
                throw (JSONException) null;
            }
            AttendanceActivity.loadStudentsFor(activity);
        } catch (JSONException e) {
            e.printStackTrace();
            AppPreferences.logThrowableWithMessage(e.getMessage(),e);
        }
    }

    @Override
    public void onNegativeClick() {
        activity.onBackPressed();
    }
}
