/*
 * Flips the selected rating fragment between its pie chart and its pager-plus-dots view, storing
 * the choice on the fragment and mirroring it to the activity so the toggle icon matches; with no
 * selected fragment the click does nothing.
 */
package app.listeners

import android.view.View
import android.widget.HorizontalScrollView
import app.databinding.ViewIds
import app.ui.FacultyClassRatingFragment
import com.github.mikephil.charting.charts.PieChart
import `in`.privevex.activities.FacultyViewFeedbackRatingActivity
import `in`.privevex.view.WrappableViewPager

class FacultyRatingToggleListener(val activity: FacultyViewFeedbackRatingActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.selectedFragment != null) {
            val rd = activity.selectedFragment as FacultyClassRatingFragment
            val chart = rd.requireView().findViewById<PieChart>(ViewIds.pieChartFacultyRating)
            // The new mode is the opposite of what is shown: a GONE chart gives showPieChart true,
            // so the pager and dot scroller become GONE and the chart VISIBLE; a visible chart
            // reverses all three.
            rd.showPieChart = chart.visibility == View.GONE
            val viewPager =
                rd.requireView()
                    .findViewById<WrappableViewPager>(ViewIds.wrappableViewPagerFacultyRating)
            viewPager.visibility = if (rd.showPieChart) View.GONE else View.VISIBLE
            val scrollView =
                rd.requireView()
                    .findViewById<HorizontalScrollView>(ViewIds.dotHorizontalScrollView)
            scrollView.visibility = if (rd.showPieChart) View.GONE else View.VISIBLE
            rd.requireView().findViewById<PieChart>(ViewIds.pieChartFacultyRating).visibility =
                if (rd.showPieChart) View.VISIBLE else View.GONE
            // The activity's flag must match the fragment's so the icon refresh and later page
            // changes read the same state.
            activity.showStarChart = rd.showPieChart
            activity.updateChartToggleIcon()
        }
    }
}
