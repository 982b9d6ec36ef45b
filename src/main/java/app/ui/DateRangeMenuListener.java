/*
 * Handles choices from the attendance date-range popup. Each preset sets the header to the item
 * title, sets a start date and today's end date, then refetches subjects. The custom item opens
 * the range picker instead, and unknown ids return false so other handlers may act.
 */
package app.ui;

import android.view.MenuItem;

import app.util.DateUtils;

import androidx.appcompat.widget.PopupMenu;

import in.privevex.management.R;

public class DateRangeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AttendanceSetupRunnable screen;

    @Override public boolean onMenuItemClick(MenuItem item) {
        // flag is never changed, so every handled item returns true.
        boolean flag = true;
        switch(item.getItemId()) {
            default:
                return false;

            case R.id.menu_customize_range:
                SubjectAttendanceFragment.callShowDateRange(this.screen.fragment);
                return flag;

            // Overall uses the fragment's default start date, the same one applied during setup
            // and on swipe refresh.
            case R.id.menu_overall:
                SubjectAttendanceFragment.setHeaderText(this.screen.fragment, item.getTitle().toString());
                SubjectAttendanceFragment.setStartDate(this.screen.fragment, SubjectAttendanceFragment.getDefaultDate(this.screen.fragment));
                SubjectAttendanceFragment.setEndDate(this.screen.fragment, DateUtils.getCurrentDate());
                SubjectAttendanceFragment.callFetchSubjects(this.screen.fragment);
                return flag;

            case R.id.menu_last_fifteen:
                SubjectAttendanceFragment.setHeaderText(this.screen.fragment, item.getTitle().toString());
                // Presets differ only in the start date; the end date is reset to today each time,
                // so an earlier custom end date does not remain.
                SubjectAttendanceFragment.setStartDate(this.screen.fragment, DateUtils.getDateOffset(-15, false));
                SubjectAttendanceFragment.setEndDate(this.screen.fragment, DateUtils.getCurrentDate());
                SubjectAttendanceFragment.callFetchSubjects(this.screen.fragment);
                return flag;

            case R.id.menu_last_week:
                SubjectAttendanceFragment.setHeaderText(this.screen.fragment, item.getTitle().toString());
                SubjectAttendanceFragment.setStartDate(this.screen.fragment, DateUtils.getDateOffset(-7, false));
                SubjectAttendanceFragment.setEndDate(this.screen.fragment, DateUtils.getCurrentDate());
                SubjectAttendanceFragment.callFetchSubjects(this.screen.fragment);
                return flag;

            case R.id.menu_last_month:
                SubjectAttendanceFragment.setHeaderText(this.screen.fragment, item.getTitle().toString());
                // Unlike the fifteen-day and seven-day cases, this one passes true to
                // getDateOffset together with an offset of -1.
                SubjectAttendanceFragment.setStartDate(this.screen.fragment, DateUtils.getDateOffset(-1, true));
                SubjectAttendanceFragment.setEndDate(this.screen.fragment, DateUtils.getCurrentDate());
                SubjectAttendanceFragment.callFetchSubjects(this.screen.fragment);
                return flag;

        }
    }

    public DateRangeMenuListener(AttendanceSetupRunnable screen) {
        this.screen = screen;
    }

}
