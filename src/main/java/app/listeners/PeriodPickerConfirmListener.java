/*
 * Applies the month-year picker's choice when its dialog button is pressed. It stores the year and
 * month index on the parent, notifies the parent's callback if one is set, and shows the month
 * name and year as text.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import app.util.MonthYearPickerDialog;

public class PeriodPickerConfirmListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog picker;
    public final BaseActivity parent;
    public final TextView label;

    public PeriodPickerConfirmListener(BaseActivity parent, MonthYearPickerDialog picker, TextView label) {
        super();

        this.parent = parent;
        this.picker = picker;
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.year = picker.getSelectedYear();
        this.parent.month = picker.getSelectedMonthIndex();
        // The fields are set first, so the callback reads the same month and year it is passed.
        // With no callback, only the fields and text change.
        if (this.parent.getCallback() != null) {
            this.parent.getCallback().onDateChanged(this.parent.month, this.parent.year);
        }
        // defaultDate and the label get the same "<month name> <year>" text, built from the name
        // rather than the index.
        this.parent.defaultDate = this.picker.getSelectedMonthName() + " " + this.picker.getSelectedYear();
        this.label.setText(this.picker.getSelectedMonthName() + " " + this.picker.getSelectedYear());
    }
}
