/*
 * Keeps the page-indicator dots of the faculty student leave history pager in step with the page
 * being shown. It picks light or dark dot drawables to match the activity's theme.
 */
package app.listeners;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import in.privevex.management.R;
import in.privevex.view.CustomViewPager;

public class FacultyHistoryPageListener extends CustomViewPager.PageChangeListener {
    public final FacultyStudentLeaveHistoryActivity activity;

    public FacultyHistoryPageListener(FacultyStudentLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int index, int lastIndex, boolean rightAnimated) {
        if (FacultyStudentLeaveHistoryActivity.isWhiteThemeOf(activity)) {
            FacultyStudentLeaveHistoryActivity.selectDot(activity, index, lastIndex, rightAnimated, R.drawable.selecteditem_dot, R.drawable.nonselecteditem_dot);
        } else {
            FacultyStudentLeaveHistoryActivity.selectDot(activity, index, lastIndex, rightAnimated, R.drawable.selecteditem_dot_dark, R.drawable.nonselecteditem_dot_dark);
        }
    }
}
