/*
 * Date-set listener that formats the picked date and passes it to a GrievanceFilterDialog,
 * together with the index given at construction.
 */
package app.ui.sheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final int index;
    public final GrievanceFilterDialog owner;

    public DatePickedListener(GrievanceFilterDialog grievanceFilterDialog, int i) {
        this.owner = grievanceFilterDialog;
        this.index = i;
    }

    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.checkExpressionValueIsNotNull(datePicker, "datePicker");
        // Acts only while the picker is on screen; callbacks that arrive when it is not shown are
        // ignored.
        if (datePicker.isShown()) {
            // The picker's month is passed through as received, which is zero-based by the
            // platform's convention.
            String formatDate = DateUtils.formatDate(month, dayOfMonth, year);
            GrievanceFilterDialog grievanceFilterDialog = this.owner;
            int dateIndex = this.index;
            Intrinsics.checkExpressionValueIsNotNull(formatDate, "selectedDate");
            GrievanceFilterDialog.onDateSelected(grievanceFilterDialog, dateIndex, formatDate);
        }
    }
}
