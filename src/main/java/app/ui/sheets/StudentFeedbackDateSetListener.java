/*
 * Applies a date chosen in a picker to a StudentFeedbackFilterSheet. It writes the month
 * abbreviation with the year and the day of month into two labels, stores the date as a
 * month-day-year string, moves the sheet's calendar to that date, and requests time slots for it.
 * Nothing happens if the picker is no longer shown when the callback arrives.
 */
package app.ui.sheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class StudentFeedbackDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final StudentFeedbackFilterSheet leaveFragment;

    public StudentFeedbackDateSetListener(StudentFeedbackFilterSheet leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Intrinsics.checkExpressionValueIsNotNull(datePicker, "datePicker");
        if (datePicker.isShown()) {
            Date date = new Date(year, monthOfYear, dayOfMonth);
            // Only the month abbreviation is taken from this Date. It is formatted with Locale.US,
            // so the text does not follow the device language.
            String monthYear = new SimpleDateFormat("MMM", Locale.US).format(date);
            TextView txtMonthYear = StudentFeedbackFilterSheet.getBinding(leaveFragment).txtMonthYear;
            Intrinsics.checkExpressionValueIsNotNull(txtMonthYear, "binding.txtMonthYear");
            txtMonthYear.setText(monthYear + "\n" + year);

            TextView txtMonthDate = StudentFeedbackFilterSheet.getBinding(leaveFragment).txtMonthDate;
            Intrinsics.checkExpressionValueIsNotNull(txtMonthDate, "binding.txtMonthDate");
            txtMonthDate.setText(String.valueOf(dayOfMonth));

            // monthOfYear is zero-based, hence the + 1, and no zero padding is added. For example,
            // monthOfYear 2 and dayOfMonth 5 give 3-5- followed by the year.
            String date_value = (monthOfYear + 1) + "-" + dayOfMonth + "-" + year ;

                StudentFeedbackFilterSheet.setSessionDate(leaveFragment, date_value);

                Calendar calendar = StudentFeedbackFilterSheet.getCalendar(leaveFragment);
                // A null calendar throws through Intrinsics.throwNpe after the labels and session
                // date have already been updated, so no time slots are requested.
                if (calendar == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The stored string is parsed back with the MM-dd-yyyy pattern, and the calendar
                // is moved before requestTimeSlots runs.
                long rawDate = DateUtils.parseToMillis(StudentFeedbackFilterSheet.getSessionDate(leaveFragment), "MM-dd-yyyy");
                calendar.setTimeInMillis(rawDate);
                StudentFeedbackFilterSheet.requestTimeSlots(leaveFragment, StudentFeedbackFilterSheet.getSessionDate(leaveFragment));

        }
    }
}
