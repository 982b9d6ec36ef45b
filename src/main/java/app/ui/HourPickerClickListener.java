/*
 * Confirms the hour picker: it copies the picker's value into the fragment's hours field and shows
 * it in the third text view followed by the localized hour word. It then closes the picker dialog.
 */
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
        dialog.hours = dialog.hoursBinding.valuePicker.getValue();
        dialog.mainBinding.tvThird.setText(dialog.hours + " " + BindingUtils.getString(R.string.hour));
        dialog.hoursDialog.dismiss();
    }
}
