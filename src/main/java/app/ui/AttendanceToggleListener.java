package app.ui;

import android.widget.CompoundButton;

/**
 * Relays the toggle to the parent first, then updates the summary field and the spinner binding.
 */
public class AttendanceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final LpSubmissionFragment host;

    public AttendanceToggleListener(LpSubmissionFragment host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isUpdate) {
        LpSubmissionFragment.getParentListener(host).onUpdateToggled(isUpdate);
        if (isUpdate) {
            LpSubmissionFragment.getMainBinding(host).summaryView.requestFocus();
            LpSubmissionFragment.getMainBinding(host).subjectSpinnerBinding.b();
        } else {
            // Turning the toggle off also clears any text typed into the summary.
            LpSubmissionFragment.getMainBinding(host).summaryView.setText("");
            LpSubmissionFragment.getMainBinding(host).subjectSpinnerBinding.a();
        }
    }
}
