/*
 * Positive action of the invalid date range alert: it shows the same date range picker again, so a
 * new range can be chosen.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.SessionWiseAttendanceActivity;

public class SessionAttendanceDateAction implements DialogButtonListener {
    public final SessionAttendanceDateSetCallback parent;

    public SessionAttendanceDateAction(SessionAttendanceDateSetCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositiveClick() {
        // Reopen the date range picker
        parent.datePicker.show(parent.activity.getSupportFragmentManager(), SessionWiseAttendanceActivity.class.getSimpleName());
    }

    /**
     * A negative click does nothing, so the picker is not reopened.
     */
    @Override
    public void onNegativeClick() {
    }
}
