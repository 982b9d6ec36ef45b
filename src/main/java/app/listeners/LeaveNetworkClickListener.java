package app.listeners;

import android.view.View;
import android.widget.Toast;

import common.util.BindingUtils;
import support.logging.CrashReporter;
import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;

/**
 * Reloads leave data when online, else shows a toast.
 */
public class LeaveNetworkClickListener implements View.OnClickListener {

    public final FacultyLeaveDetailsActivity activity;

    public LeaveNetworkClickListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            boolean networkConnected = BindingUtils.isNetworkConnected();
            if (networkConnected) {
                // Approvers are fetched before leave details.
                FacultyLeaveDetailsActivity.fetchApproversFor(this.activity);
                FacultyLeaveDetailsActivity.fetchLeaveDetailsFor(this.activity);
            } else {
                Toast.makeText(FacultyLeaveDetailsActivity.getContext(this.activity), BindingUtils.getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            CrashReporter.logException(e, e);
        }
    }

}
