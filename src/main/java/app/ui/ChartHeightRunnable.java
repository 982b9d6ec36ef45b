/*
 * Copies the rating pager's measured height onto the pie chart. The height is stored in the
 * fragment's currentPosition field, becomes the height of new layout params kept in
 * pieChartLayoutParams, and those params are applied to the pie chart view.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ChartHeightRunnable implements Runnable {
    public final FacultyClassRatingFragment owner;

    @Override
    public final void run() {
        FacultyClassRatingFragment fragment = owner;
        ViewGroup viewGroup = fragment.getFragmentFacultyRatingBinding().wrappableViewPagerFacultyRating;
        Intrinsics.checkExpressionValueIsNotNull(viewGroup, "fragmentFacultyRatingBin\u2026bleViewPagerFacultyRating");
        // getHeight returns 0 until the pager has been laid out, so running this earlier would
        // give the chart zero height; with an 800 px pager the chart gets 800 px.
        fragment.currentPosition = viewGroup.getHeight();
        FacultyClassRatingFragment fragment2 = owner;
        // The pie chart fills the width and takes the pager's height.
        fragment2.pieChartLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fragment2.currentPosition);
        ViewGroup viewGroup2 = owner.getFragmentFacultyRatingBinding().pieChartFacultyRating;
        Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "fragmentFacultyRatingBinding.pieChartFacultyRating");
        viewGroup2.setLayoutParams(owner.pieChartLayoutParams);
    }

    public ChartHeightRunnable(FacultyClassRatingFragment owner) {
        this.owner = owner;
    }
}
