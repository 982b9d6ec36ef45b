/*
 * Retry button handler that refetches the leave history page the fragment is currently on, without
 * resetting or advancing the page number.
 */
package app.ui;

import android.view.View;

public class LeaveHistoryRetryClickListener implements View.OnClickListener {
    public final FacultyLeaveHistoryFragment owner;

    public LeaveHistoryRetryClickListener(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FacultyLeaveHistoryFragment.fetchLeaveHistoryPage(owner,
                FacultyLeaveHistoryFragment.getPageNumber(owner));
    }
}
