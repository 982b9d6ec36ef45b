/*
 * Maps a broadcast's action to one of four static calls on the leave details screen held since
 * construction, so the action string alone decides which request is sent again.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.FacultyLeaveDetailsActivity;

/**
 * Sends the leave details screen's request again once the token refresh it asked for broadcasts
 * that request's action.
 */
public class LeaveUpdateReceiver extends BroadcastReceiver {

    public final FacultyLeaveDetailsActivity activity;

    public LeaveUpdateReceiver(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // String.valueOf turns a null action into "null", which matches no case, so the switch
        // does not throw on it; any action outside the four cases is ignored.
        switch (String.valueOf(intent.getAction())) {
            case "auth_get_approvers":
                FacultyLeaveDetailsActivity.fetchApproversFor(activity);
                break;
            case "auth_get_leave_details":
                FacultyLeaveDetailsActivity.fetchLeaveDetailsFor(activity);
                break;
            case "auth_get_leave_file":
                FacultyLeaveDetailsActivity.loadLeaveFileFor(activity);
                break;
            case "auth_update_leave_status":
                FacultyLeaveDetailsActivity.updateLeaveStatusFor(activity);
                break;
        }
    }
}
