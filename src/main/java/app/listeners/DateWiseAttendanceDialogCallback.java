package app.listeners;

import app.core.callbacks.ActivityLogBookListener;
import in.privevex.activities.DateWiseAttendanceActivity;

/**
 * Alert callback for an invalid date range. Confirming reopens the owner's picker, tagged with the
 * activity's simple class name.
 */
public class DateWiseAttendanceDialogCallback implements ActivityLogBookListener {

    public final DateWiseAttendanceDateSetListener owner;

    public DateWiseAttendanceDialogCallback(DateWiseAttendanceDateSetListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // Show the date range picker again
        owner.datePicker.a(owner.activity.k(), DateWiseAttendanceActivity.class.getSimpleName());
    }

    /**
     * Cancelling leaves the picker closed.
     */
    @Override
    public void onCancel() {

    }
}
