/*
 * Reloads the late submission requests by calling the activity's refreshRequests on each tap;
 * nothing from the clicked view is used.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.LateSubmissionRequestApprovalActivity;

public final class LateSubmissionClickListener implements View.OnClickListener {

    public final LateSubmissionRequestApprovalActivity activity;

    public LateSubmissionClickListener(LateSubmissionRequestApprovalActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View it) {
        LateSubmissionRequestApprovalActivity.refreshRequests(activity);
    }
}
