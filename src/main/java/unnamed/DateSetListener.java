/*
 * Passes the date chosen in a DatePickerDialog to the CheckableController state of the owning
 * listener's own owner. The checked flag works as a one-shot gate: it is cleared before the dialog
 * is dismissed and the date applied, so a repeated callback while the flag stays false does
 * nothing. Any kind other than 0 or 1 throws a NullPointerException.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.CheckableController;
import app.ui.EvaluationDateClickListener;

/**
 * Date picker callback. owner must be an EvaluationDateClickListener, and both kinds run the same
 * steps.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * kind only chooses between the two identical branches, 0 and 1.
     */
    public final int kind;
    public final Object owner;


    public DateSetListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onDateSet(DatePicker it, final int year, final int month, final int day) {

        switch (this.kind) {

            case 0: {

                // month comes from DatePickerDialog, so it runs from 0 to 11 with January as 0. It
                // is passed on unchanged, together with year, day and the fixed argument 3.
                if (CheckableController.isChecked(((EvaluationDateClickListener) this.owner).owner)) {

                    CheckableController.setChecked(((EvaluationDateClickListener) this.owner).owner, false);
                    CheckableController.dismiss();
                    CheckableController.applyDate(((EvaluationDateClickListener) this.owner).owner, year, month, day, 3);
                    return;

                } else {
                    return;
                }
            }

            case 1: {

                if (CheckableController.isChecked(((EvaluationDateClickListener) this.owner).owner)) {

                    CheckableController.setChecked(((EvaluationDateClickListener) this.owner).owner, false);
                    CheckableController.dismiss();
                    CheckableController.applyDate(((EvaluationDateClickListener) this.owner).owner, year, month, day, 3);
                    return;

                } else {
                    return;
                }
            }

            default: {
                throw null;
            }

        }
    }
}
