/*
 * Reloads the leave details screen each time it runs by asking the activity first for its
 * approvers and then for the leave details.
 */
package app.listeners;

import in.privevex.activities.FacultyLeaveDetailsActivity;

/**
 * Runnable that reloads the data of the leave details screen.
 */
public class FacultyLeaveDetailsRunnable implements Runnable {

    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveDetailsRunnable(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FacultyLeaveDetailsActivity.fetchApproversFor(activity);
        FacultyLeaveDetailsActivity.fetchLeaveDetailsFor(activity);
    }
}
