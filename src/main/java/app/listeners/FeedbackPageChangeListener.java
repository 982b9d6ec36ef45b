/*
 * Page listener for the feedback screen. Selecting page i requests performance data for the
 * subject at index i in the activity's subject performance list.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import in.privevex.activities.FacultyViewFeedbackActivity;

public final class FeedbackPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FacultyViewFeedbackActivity activity;

    public FeedbackPageChangeListener(FacultyViewFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // The page index is used as the list index, so page order must match list order. A page
        // past the end of the list throws.
        activity.requestSubjectPerformance(
                activity.getSubjectPerformanceList().get(i).getSubjectId());
    }
}
