package app.ui;

import android.view.View;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class HourPickerClickListener implements View.OnClickListener {
    public final LpSubmissionFragment dialog;

    public HourPickerClickListener(final LpSubmissionFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        LpSubmissionFragment.setHours(dialog, LpSubmissionFragment.getHoursBinding(dialog).picker.getValue());
        LpSubmissionFragment.getMainBinding(dialog).hourText.setText(LpSubmissionFragment.getHours(dialog) + " " + BindingUtils.getString(R.string.hour));
        LpSubmissionFragment.getHoursDialog(dialog).dismiss();
    }
}
