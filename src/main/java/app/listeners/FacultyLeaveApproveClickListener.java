/*
 * Approving a leave records status "A" on the leave details activity and then asks the activity to
 * show a confirmation with the approve-leave message, so the status is already in place when the
 * confirmation appears.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * View click listener to confirm and process approval request
 * for the leave details screen.
 */
public class FacultyLeaveApproveClickListener implements View.OnClickListener {

    public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveApproveClickListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FacultyLeaveDetailsActivity.setStatus(activity, "A");
        FacultyLeaveDetailsActivity.showConfirmationFor(activity, BindingUtils.getString(R.string.approve_leave_alert));
    }
}
