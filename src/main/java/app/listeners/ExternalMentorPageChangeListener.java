/*
 * Keeps the weekly feedback pager from moving past a page that has no feedback. Each time a page
 * is selected, it checks the page before it. If that page's feedback is not given, the pager goes
 * back there; otherwise the newly selected page is recorded through updatePageState.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import app.adapters.SectionsPagerAdapter;
import app.databinding2.FormBinding;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for ViewPager page changes. Moves back to the previous page while its feedback is not given.
 */
public final class ExternalMentorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;

    public ExternalMentorPageChangeListener(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Page 0 has no page before it, so selecting it only updates the page state.
        int previous = position - 1;
        if (previous >= 0) {
            SectionsPagerAdapter pagerAdapter = activity.getPagerAdapter();
            // A null pager adapter or binding throws NullPointerException instead of skipping the
            // check.
            if (pagerAdapter == null) Intrinsics.throwNpe();

            if (!pagerAdapter.getItem(previous).feedbackGiven) {
                FormBinding binding = activity.getBinding();
                androidx.viewpager.widget.ViewPager pager;
                if (binding != null) {
                    pager = binding.pager;
                } else {
                    pager = null;
                }

                if (pager == null) Intrinsics.throwNpe();
                Intrinsics.checkExpressionValueIsNotNull(pager, "externalMentorWeeklyFeed…wExternalMentorFeedback!!");
                // Example: selecting page 3 while page 2 has no feedback sends the pager back to
                // page 2 and records 2, not 3. The pager's own change to page 2 reaches this
                // listener again, which then checks page 1.
                pager.setCurrentItem(previous);
                activity.updatePageState(previous);
                return;
            }
        }
        activity.updatePageState(position);
    }
}
