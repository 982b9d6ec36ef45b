/*
 * Handles a date picked in the faculty feedback filter sheet. It updates the sheet's Calendar in
 * place. It renders a month-and-year label and a two-digit day label from that Calendar and stores
 * a session date string on the sheet. It tells the sheet about the date only when the sheet's form
 * check passes. The Calendar is fetched through the sheet's accessor at each step, so every change
 * lands on the object the sheet itself holds.
 */
package app.ui.sheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the picked year, month and day into the sheet's shared Calendar, then refreshes the date
 * labels. The year is both shown and set on the Calendar.
 */
public final class MonthDateListener implements DatePickerDialog.OnDateSetListener {

    public final FacultyFeedbackFilterSheet parent;

    public MonthDateListener(FacultyFeedbackFilterSheet facultyFeedbackFilterSheet) {
        this.parent = facultyFeedbackFilterSheet;
    }

    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Intrinsics.checkExpressionValueIsNotNull(datePicker, "datePicker");
        // Callbacks that arrive while the picker is not shown are ignored.
        if (datePicker.isShown()) {
            Calendar calendar = FacultyFeedbackFilterSheet.getCalendar(this.parent);
            // A null Calendar at any of the reads throws a NullPointerException, so the sheet must
            // create the Calendar before the picker reports a date.
            if (calendar != null) {
                // MONTH takes the picker's zero-based month.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                Calendar dayCalendar = FacultyFeedbackFilterSheet.getCalendar(this.parent);
                if (dayCalendar != null) {
                    dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    Calendar monthCalendar = FacultyFeedbackFilterSheet.getCalendar(this.parent);
                    if (monthCalendar == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Three-letter month name in US English, taken from the Calendar just updated;
                    // for example, the third month gives "Mar".
                    String monthName = new SimpleDateFormat("MMM", Locale.US).format(monthCalendar.getTime());
                    FacultyFeedbackFilterSheet facultyFeedbackFilterSheet = this.parent;
                    Calendar dateCalendar = FacultyFeedbackFilterSheet.getCalendar(this.parent);
                    if (dateCalendar == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Stored as month-day-year with zero padding; for example, day 4 of the third
                    // month is stored as "03-04-" followed by the four-digit year.
                    String sessionDate = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(dateCalendar.getTime());
                    Intrinsics.checkExpressionValueIsNotNull(sessionDate, "SimpleDateFormat(StaticH\u2026).format(calendar!!.time)");
                    FacultyFeedbackFilterSheet.setSessionDate(facultyFeedbackFilterSheet, sessionDate);
                    TextView monthYearView = FacultyFeedbackFilterSheet.getBinding(this.parent).txtMonthYear;
                    Intrinsics.checkExpressionValueIsNotNull(monthYearView, "binding.txtMonthYear");
                    // The label puts the month name on one line and the year on the next, for
                    // example "Mar", a line break, then the year.
                    monthYearView.setText(monthName + "\n" + year);
                    TextView monthDateView = FacultyFeedbackFilterSheet.getBinding(this.parent).txtMonthDate;
                    Intrinsics.checkExpressionValueIsNotNull(monthDateView, "binding.txtMonthDate");
                    // Pads the day to two digits, so 7 shows as "07". Arrays.copyOf only wraps the
                    // single argument in an array.
                    String dayText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
                    Intrinsics.checkExpressionValueIsNotNull(dayText, "java.lang.String.format(format, *args)");
                    monthDateView.setText(dayText);
                    // When the form check fails, the labels and the stored date are still updated,
                    // but the sheet is not notified.
                    if (FacultyFeedbackFilterSheet.isFormValid(this.parent)) {
                        FacultyFeedbackFilterSheet filterSheet = this.parent;
                        // Passes the date string stored a few lines above, not the Calendar.
                        FacultyFeedbackFilterSheet.onSessionDateSelected(filterSheet, FacultyFeedbackFilterSheet.getSessionDate(filterSheet));
                        return;
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
