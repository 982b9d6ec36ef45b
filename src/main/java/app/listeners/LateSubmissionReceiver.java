/*
 * Routes two broadcasts to the late-submission approval screen. One refetches the requests using
 * the screen's current query and filter. The other updates the selected request with the screen's
 * chosen approval status and remarks.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.LateSubmissionRequestApprovalActivity;

public final class LateSubmissionReceiver extends BroadcastReceiver {
    public final LateSubmissionRequestApprovalActivity activity;

    public LateSubmissionReceiver(LateSubmissionRequestApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent != null ? intent.getAction() : null;
        // A null intent or a null action is ignored, and so is any action that matches neither
        // case below.
        if (action == null) return;

        switch (action) {

            case "get_late_submission_request":
                LateSubmissionRequestApprovalActivity.fetchLateSubmissionRequests(activity, LateSubmissionRequestApprovalActivity.getRequestQuery(activity), LateSubmissionRequestApprovalActivity.getRequestFilter(activity));
             break;

            case "update_late_submission_request":
                LateSubmissionRequestApprovalActivity.updateLateSubmissionRequest(activity, LateSubmissionRequestApprovalActivity.getSelectedRequest(activity), LateSubmissionRequestApprovalActivity.getApprovalStatus(activity),LateSubmissionRequestApprovalActivity.getRemarks(activity));
                break;
        }
    }
}
