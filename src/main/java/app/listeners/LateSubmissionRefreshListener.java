/*
 * Swipe-to-refresh listener for late submission requests. It reloads them through the activity's
 * refreshRequests, the same call that LateSubmissionClickListener makes.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.activities.LateSubmissionRequestApprovalActivity;

public final class LateSubmissionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final LateSubmissionRequestApprovalActivity activity;

    public LateSubmissionRefreshListener(LateSubmissionRequestApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        LateSubmissionRequestApprovalActivity.refreshRequests(activity);
    }
}
