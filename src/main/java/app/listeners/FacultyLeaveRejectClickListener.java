/*
 * Rejecting a leave needs a remark. With a non-empty comment it records status "R" and shows the
 * reject confirmation; otherwise it shows the rejection-remark error and leaves the status
 * untouched.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

/**
 * View click listener to confirm rejection and process the rejection request
 * for the leave details screen.
 */
public class FacultyLeaveRejectClickListener implements View.OnClickListener {

	public final FacultyLeaveDetailsActivity activity;

    public FacultyLeaveRejectClickListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike, so a missing comment also takes the error
        // branch.
        if (! TextUtils.isEmpty(FacultyLeaveDetailsActivity.getComment(activity))) {
            FacultyLeaveDetailsActivity.setStatus(activity, "R");
            FacultyLeaveDetailsActivity.showConfirmationFor(activity, BindingUtils.getString(R.string.reject_leave_alert));
        } else {
            FacultyLeaveDetailsActivity.showErrorFor(activity, BindingUtils.getString(R.string.rejectRemarkAlert));
        }
    }
}
