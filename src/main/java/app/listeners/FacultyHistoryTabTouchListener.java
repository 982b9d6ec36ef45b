/*
 * Switches the pager to a fixed tab when a tab view is touched, first letting the activity center
 * the touched view.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;

public class FacultyHistoryTabTouchListener implements View.OnTouchListener {

    public final FacultyStudentLeaveHistoryActivity activity;
    public final ViewPager pager;
    public final int tabIndex;

    public FacultyHistoryTabTouchListener(FacultyStudentLeaveHistoryActivity activity, ViewPager pager, int tabIndex) {
        this.activity = activity;
        this.pager = pager;
        this.tabIndex = tabIndex;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        activity.centerClick(v);
        pager.setCurrentItem(tabIndex);
        // Returning true consumes every touch event, not just taps. Down, move and up events each
        // re-center the view and reselect tab tabIndex.
        return true;
    }
}
