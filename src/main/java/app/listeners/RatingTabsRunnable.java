/*
 * Builds the rating tab strip on the feedback rating screen from the screen's list of
 * FacultyClassRating objects. Each rating becomes one inflated tab titled with its parameter name,
 * plus one FacultyClassRatingFragment appended to the screen's chart fragment list; setupChart is
 * then called. Tab width comes from horizontalScrollView1's width: one or two ratings share the
 * row, and any other count is sized so three tabs fit, with the rest reached by scrolling. The
 * first tab is recorded as the selected tab, and every title view gets its index as a tag and the
 * screen's tab click listener.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.ui.FacultyClassRatingFragment;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.FacultyViewFeedbackRatingActivity;
import in.privevex.management.R;
import in.privevex.models.FacultyClassRating;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class RatingTabsRunnable implements Runnable {

    public final FacultyViewFeedbackRatingActivity activity;

    public RatingTabsRunnable(FacultyViewFeedbackRatingActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void run() {
        // The width is 0 until the view has been laid out. In that case no tabs or fragments are
        // added, but setupChart still runs.
        View view = this.activity.getCachedView(ViewIds.horizontalScrollView1);
        Intrinsics.checkExpressionValueIsNotNull(view, "horizontalScrollView1");
        int width = view.getWidth();
        // Three dp_2 gaps are subtracted; for example, a 1080 px view with dp_2 equal to 4 px
        // leaves 1068 px.
        float screenWidth = width - BindingUtils.getDimension(R.dimen.dp_2) * 3;
        int tabWidth;
        // The rating list must be non-null; a null list throws a NullPointerException before
        // anything is built.
        ArrayList<FacultyClassRating> facultyClassRatings = FacultyViewFeedbackRatingActivity.getClassRatings(activity);
        if (facultyClassRatings == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // One or two ratings share the width, otherwise three tabs fit the screen
        int tabCount = facultyClassRatings.size();
        if (1 <= tabCount && 2 >= tabCount) {
            facultyClassRatings = FacultyViewFeedbackRatingActivity.getClassRatings(activity);
            if (facultyClassRatings == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            tabCount = facultyClassRatings.size();
        } else {
            // Zero ratings also land here, so the division below never divides by zero. For
            // example, five ratings give 1068 / 3 = 356 px per tab.
            tabCount = 3;
        }

        LinearLayout.LayoutParams params;
        // The float quotient is truncated to an int; two ratings on 1068 px give 534 px each.
        tabWidth = (int) (screenWidth / (float) tabCount);
        // Each tab fills the strip's height. The right margin adds a dp_2
        // gap after every tab.
        params = new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        // All tabs share this single params object.
        params.setMargins(0, 0, (int) BindingUtils.getDimension(R.dimen.dp_2), 0);
        int next;
        if (width > 0) {
            facultyClassRatings = FacultyViewFeedbackRatingActivity.getClassRatings(activity);
            if (facultyClassRatings == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            tabCount = facultyClassRatings.size();
            next = 0;
            boolean selected;
            // tabWidth is reused as the loop index from here on, and next carries the following
            // index.
            for (tabWidth = 0; tabWidth < tabCount; tabWidth = next) {
                next = tabWidth;
                View tabView = LayoutInflater.from(activity).inflate(R.layout.custom_tab_viewrating, (ViewGroup) null);
                TextView textView = (TextView) tabView.findViewById(R.id.tvTabTitle);
                Intrinsics.checkExpressionValueIsNotNull(tabView, "tabView");
                tabView.setLayoutParams(params);
                // Only index 0 is recorded as the selected tab and styled as selected; every other
                // tab is styled as unselected.
                if (tabWidth == 0) {
                    FacultyViewFeedbackRatingActivity.setSelectedTab(activity, textView);
                }
                if (tabWidth == 0) {
                    selected = true;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
                    FacultyViewFeedbackRatingActivity.styleTabOf(activity, textView, selected);
                } else {
                    selected = false;
                    Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
                    FacultyViewFeedbackRatingActivity.styleTabOf(activity, textView, selected);
                }

                facultyClassRatings = FacultyViewFeedbackRatingActivity.getClassRatings(activity);
                if (facultyClassRatings == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The list is fetched again here and must still hold at least tabCount items.
                textView.setText(facultyClassRatings.get(tabWidth).getParameterName());
                // Titles wrap to at most three lines and are cut off at the
                // end.
                textView.setGravity(Gravity.CENTER);
                // The padding is 5 raw pixels, not a dimension resource.
                textView.setPadding(5, 5, 5, 5);
                // The tag holds the tab's index as an Integer, the same index used to pick its
                // rating and fragment.
                textView.setTag(tabWidth);
                textView.setMaxLines(3);
                textView.setSingleLine(false);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // The minimum title height comes from the dp_25 resource.
                textView.setMinHeight((int) BindingUtils.getDimension(R.dimen.dp_25));
                textView.setOnClickListener(FacultyViewFeedbackRatingActivity.getTabClickListener(activity));
                // Tabs are appended to the LinearLayout inside the scroll view in rating order.
                view = activity.getCachedView(ViewIds.horizontalScrollViewLinear);
                ((LinearLayout) view).addView(tabView);
                ArrayList charFragments = FacultyViewFeedbackRatingActivity.getChartFragments(activity);
                facultyClassRatings = FacultyViewFeedbackRatingActivity.getClassRatings(activity);
                if (facultyClassRatings == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                FacultyClassRating classRating = facultyClassRatings.get(tabWidth);
                Intrinsics.checkExpressionValueIsNotNull(classRating, "facultyClassRatingList!![i]");
                // Fragments are appended, so the list grows by one for each rating, in the same
                // order as the tabs.
                charFragments.add(FacultyClassRatingFragment.newInstance(classRating));
                next = tabWidth + 1;
            }
        }
        // This call runs even when the width was 0 and no tabs were built.
        activity.setupChart();
    }
}
