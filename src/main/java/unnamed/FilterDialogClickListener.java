/*
 * Maps five actions on the student feedback filter sheet to the sheet's own methods for
 * dismissing, showing the date picker, applying and resetting. The apply action first checks the
 * session choice against the timetable list size, and shows a message instead when they do not
 * fit.
 */
package unnamed;

import android.view.View;

import app.ui.sheets.StudentFeedbackFilterSheet;

import in.privevex.management.R;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

/**
 * Click listener for the student feedback filter sheet. Every branch casts the target to that
 * sheet. An action outside 0 to 4 throws NullPointerException.
 */
public final class FilterDialogClickListener implements View.OnClickListener {
    // Selects which of the handlers below this listener runs.
    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                StudentFeedbackFilterSheet sheet = (StudentFeedbackFilterSheet)this.target;
                sheet.dismissSheet();
                return;
            case 1:
                StudentFeedbackFilterSheet sheet1 = (StudentFeedbackFilterSheet)this.target;
                // Actions 1 and 2 make the identical showDatePicker call, so both views open the
                // same picker.
                StudentFeedbackFilterSheet.showDatePicker(sheet1);
                return;
            case 2:
                StudentFeedbackFilterSheet sheet2 = (StudentFeedbackFilterSheet)this.target;
                StudentFeedbackFilterSheet.showDatePicker(sheet2);
                return;
            case 3:
                StudentFeedbackFilterSheet sheet3 = (StudentFeedbackFilterSheet)this.target;
                // Apply needs either session position 0 with exactly one timetable entry, or a
                // later session with at least one entry; e.g. position 0 with two entries, or
                // position 2 with none, shows the select-all-filters message.
                if (StudentFeedbackFilterSheet.getSessionPosition(sheet3) == 0 && StudentFeedbackFilterSheet.getTimeTableList(sheet3).size() == 1 || StudentFeedbackFilterSheet.getSessionPosition(sheet3) > 0 && StudentFeedbackFilterSheet.getTimeTableList(sheet3).size() > 0) {
                    sheet3.applyFilter(true);
                } else {
                    String string = BindingUtils.getString(R.string.please_select_all_filter_to_apply);
                    Intrinsics.checkExpressionValueIsNotNull(string, "BindingUtils.string(R.st…lect_all_filter_to_apply)");
                    StudentFeedbackFilterSheet.showMessageFor(sheet3, string);
                }
                return;
            case 4:
                StudentFeedbackFilterSheet sheet4 = (StudentFeedbackFilterSheet)this.target;
                // Reset is called with true, the same flag value that apply passes to applyFilter.
                StudentFeedbackFilterSheet.resetFilters(sheet4, true);
                return;
            default:
                throw null;
        }
    }

    public FilterDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
