package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyStudentLeaveHistoryActivity;

/**
 * Dialog Callback for error dialog displayed when
 * end date is before start date.
 */
public class LeaveHistoryDialogCallback implements DialogButtonListener {

    public final LeaveDateTimeListener parent;

    public LeaveHistoryDialogCallback(LeaveDateTimeListener listener) {
        this.parent = listener;
    }

    /**
     * The positive button passes the activity's getSupportFragmentManager() result and the leave history screen's simple
     * class name to the parent's picker.
     */
    @Override
    public void onPositiveClick() {
        parent.picker.show(parent.activity.getSupportFragmentManager(),
            FacultyStudentLeaveHistoryActivity.class.getSimpleName());
    }

    /**
     * The negative button needs no action.
     */
    @Override
    public void onNegativeClick() {
    }
}
