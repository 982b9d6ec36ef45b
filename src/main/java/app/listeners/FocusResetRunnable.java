/*
 * Runnable for the leave details screen that makes the summary layout focusable but not focusable
 * in touch mode, so a touch does not move focus onto it.
 */
package app.listeners;

import in.privevex.activities.FacultyLeaveDetailsActivity;

public class FocusResetRunnable implements Runnable {

    public final FacultyLeaveDetailsActivity activity;

    public FocusResetRunnable(FacultyLeaveDetailsActivity facultyLeaveDetailsActivity) {
        this.activity = facultyLeaveDetailsActivity;
    }

    @Override
    public void run() {
        FacultyLeaveDetailsActivity.getBinding(activity).summaryLayout.setFocusable(true);
        FacultyLeaveDetailsActivity.getBinding(activity).summaryLayout.setFocusableInTouchMode(false);
    }
}
