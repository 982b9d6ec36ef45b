/*
 * Opens the leave filter menu on click when it has visible items. Otherwise it shows an alert that
 * no filter is available.
 */
package app.listeners;

import android.view.View;

import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public class FacultyLeaveFilterClickListener implements View.OnClickListener {

    public final FacultyStudentLeaveHistoryActivity activity;

    public FacultyLeaveFilterClickListener(FacultyStudentLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty menu, or one with only hidden items, falls through to the alert.
        if (FacultyStudentLeaveHistoryActivity.getActionBarHelper(activity).getMenu().hasVisibleItems()) {
            FacultyStudentLeaveHistoryActivity.getActionBarHelper(activity).show();
        } else {
            // The alert is built with no title or second text, and its callback does nothing. The
            // message is set on the field before show so that it is displayed.
            AlertDialogFragment dialog = new AlertDialogFragment(FacultyStudentLeaveHistoryActivity.getContextOf(activity), null, null, true, new NoOpCallback(this));
            dialog.message = BindingUtils.getString(R.string.noLeaveFilterAvailable);
            dialog.show();
        }
    }
}
