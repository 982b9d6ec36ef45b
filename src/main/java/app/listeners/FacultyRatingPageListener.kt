/*
 * Keeps the activity's chart state in step with the ViewPager: when a page is selected it records
 * that page's fragment, copies its pie-chart flag into showStarChart, highlights the matching tab
 * and refreshes the toggle icon.
 */
package app.listeners

import androidx.viewpager.widget.ViewPager
import app.ui.FacultyClassRatingFragment
import `in`.privevex.activities.FacultyViewFeedbackRatingActivity

class FacultyRatingPageListener(val activity: FacultyViewFeedbackRatingActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The cast below assumes every entry in chartFragments is a FacultyClassRatingFragment.
        activity.selectedFragment = activity.chartFragments.get(position)
        activity.showStarChart =
            (activity.selectedFragment as FacultyClassRatingFragment).showPieChart
        activity.selectTab(position)
        activity.updateChartToggleIcon()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
