/*
 * Handles the two dates chosen in a DateRangePickerDialog for LateSubmissionFilterSheet. When
 * DateUtils.isTodayOrAfter accepts the pair, each date is formatted with
 * DateUtils.formatCalendarLong, stored on the sheet, and written into the form's labelFirst text
 * as "start to end". When it does not, an alert with the end_date_should_be_after_start_date
 * message opens, and the sheet's dates and label stay as they were.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import app.databinding2.FilterFormBinding;
import app.ui.sheets.AlertDialogFragment;
import app.ui.sheets.DateRangePickerDialog;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

import java.util.Calendar;
import app.binding.BindingUtils;

public final class DateRangePickerCallback implements DateRangePickerDialog.DateRangeListener {

    /**
     * The sheet whose start date, end date and binding this callback reads and writes.
     */
    public final LateSubmissionFilterSheet owner;
    public final DateRangePickerDialog picker;

    @Override
    public void onDateRangeSet(int fromDay, int fromMonth, int fromYear, int toDay, int toMonth, int toYear) {
        // The dialog reports each end as day, month, year, and the check receives them in that
        // same order.
        boolean isEndDateAfterStartDate = DateUtils.isTodayOrAfter(fromDay, fromMonth, fromYear, toDay, toMonth, toYear);
        if (isEndDateAfterStartDate) {
            Calendar newFromCal = Calendar.getInstance();
            Calendar newToCal = Calendar.getInstance();
            // Calendar.set takes year, month, day, so the order is reversed here. The month goes
            // in unchanged, so it must already be zero-based as Calendar expects, and the time of
            // day stays as getInstance() set it.
            newFromCal.set(fromYear, fromMonth, fromDay);
            newToCal.set(toYear, toMonth, toDay);
            LateSubmissionFilterSheet.setStartDate(owner, DateUtils.formatCalendarLong(newFromCal));
            LateSubmissionFilterSheet.setEndDate(owner, DateUtils.formatCalendarLong(newToCal));

            StringBuilder stringBuilder = new StringBuilder();
            FilterFormBinding filterFormBinding = LateSubmissionFilterSheet.getBinding(owner);
            if (filterFormBinding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            TextView textView = filterFormBinding.labelFirst;
            Intrinsics.checkExpressionValueIsNotNull(textView, "lateSubmissionFiltersBot\u2026nding!!.tvRequestedOnDate");
            // The range replaces whatever tvRequestedOnDate showed before.
            stringBuilder.append(LateSubmissionFilterSheet.getStartDate(owner));
            stringBuilder.append(" to ");
            stringBuilder.append(LateSubmissionFilterSheet.getEndDate(owner));
            textView.setText(stringBuilder.toString());
        } else {
            // A null context throws NullPointerException before any alert is built.
            Context context = owner.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The alert is given a LateSubmissionRangeErrorCallback that wraps this listener.
            AlertDialogFragment dialogFragment = new AlertDialogFragment(
                context,
                null,
                null,
                true,
                new LateSubmissionRangeErrorCallback(this));
            dialogFragment.message = BindingUtils.getString(R.string.end_date_should_be_after_start_date);
            dialogFragment.show();
        }
    }

    public DateRangePickerCallback(LateSubmissionFilterSheet owner, DateRangePickerDialog picker) {
        this.owner = owner;
        this.picker = picker;
    }
}
