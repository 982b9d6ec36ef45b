/*
 * Stores the month-year picker's selection on the parent when the dialog button is pressed. It
 * then calls the parent's date callback if present and writes the month name and year into
 * defaultDate and the label.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import app.util.MonthYearPickerDialog;

public class PeriodPickerOkListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog picker;
    public final BaseActivity parent;
    public final TextView label;

    public PeriodPickerOkListener(BaseActivity parent, MonthYearPickerDialog picker, TextView label) {
        super();

        this.parent = parent;
        this.picker = picker;
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.year = this.picker.getSelectedYear();
        this.parent.month = this.picker.getSelectedMonthIndex();
        // Month and year are assigned before this check, so a callback sees matching parent
        // fields; with no callback, nothing is notified.
        if (this.parent.getCallback() != null) {
            this.parent.getCallback().onDateChanged(this.parent.month, this.parent.year);
        }
        this.parent.defaultDate = this.picker.getSelectedMonthName() + " " + this.picker.getSelectedYear();
        // The label text matches defaultDate exactly: the month name, a space, then the year.
        this.label.setText(this.picker.getSelectedMonthName() + " " + this.picker.getSelectedYear());
    }
}
