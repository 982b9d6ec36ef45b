/*
 * Click listener for the leave details screen. With a network available it reloads the approvers
 * and then the leave details; without one it shows a short no-internet toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import in.privevex.activities.FacultyLeaveDetailsActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class LeaveNetworkClickListener implements View.OnClickListener {

    public final FacultyLeaveDetailsActivity activity;

    public LeaveNetworkClickListener(FacultyLeaveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            boolean networkConnected = BindingUtils.isNetworkAvailable();
            if (networkConnected) {
                FacultyLeaveDetailsActivity.fetchApproversFor(this.activity);
                FacultyLeaveDetailsActivity.fetchLeaveDetailsFor(this.activity);
            } else {
                Toast.makeText(FacultyLeaveDetailsActivity.getContext(this.activity), BindingUtils.getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception from the network check or the fetch calls goes to the crash reporter
            // and does not propagate out of the click.
            CrashReporter.report(e, e);
        }
    }

}
