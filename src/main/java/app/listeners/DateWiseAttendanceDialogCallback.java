/*
 * Button handler for the invalid date range alert. A positive click reopens the owning listener's
 * date range picker on the attendance activity's fragment manager, tagged with that activity's
 * simple class name. A negative click does nothing.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.DateWiseAttendanceActivity;

public class DateWiseAttendanceDialogCallback implements DialogButtonListener {

    public final DateWiseAttendanceDateSetListener owner;

    public DateWiseAttendanceDialogCallback(DateWiseAttendanceDateSetListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveClick() {
        // Show the date range picker again
        owner.datePicker.show(owner.activity.getSupportFragmentManager(), DateWiseAttendanceActivity.class.getSimpleName());
    }

    @Override
    public void onNegativeClick() {

    }
}
