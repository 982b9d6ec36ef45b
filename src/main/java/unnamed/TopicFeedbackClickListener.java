/*
 * Three click actions on a FacultyOverallTopicFeedbackActivity host. Mode 0 switches between a pie
 * chart and a numeric layout; the activity's chartShown flag is the record of which one is
 * visible, and the toggle icon changes to match. Mode 1 reloads the feedback. Mode 2 expands or
 * collapses a detail section and shows or hides its expand icon. Views are looked up by id on
 * every click rather than kept in fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.charts.PieChart;

import app.databinding.ViewIds;

import app.ui.sheets.TextAppearanceDrawable;

import in.privevex.adapters.FacultyOverallTopicFeedbackActivity;
import in.privevex.view.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TopicFeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public TopicFeedbackClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // chartShown true means the chart is on screen now. This branch shows the numeric
                // layout, hides the chart with GONE and puts the pie icon on the toggle, so the
                // icon offers the chart back.
                if (((FacultyOverallTopicFeedbackActivity) host).getChartShown()) {
                    AppCompatImageView graphToggle = (AppCompatImageView) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.imgViewShowGraph);
                    Drawable pieIcon = ((FacultyOverallTopicFeedbackActivity) host).getPieIcon();
                    graphToggle.setImageDrawable(pieIcon);
                    LinearLayout numericLayout = (LinearLayout) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.ll_chart_numeric);
                    Intrinsics.checkExpressionValueIsNotNull(numericLayout, "ll_chart_numeric");
                    numericLayout.setVisibility(View.VISIBLE);
                    PieChart pieChart = (PieChart) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.topicFeedback_pie_chart);
                    Intrinsics.checkExpressionValueIsNotNull(pieChart, "topicFeedback_pie_chart");
                    // The flag is updated only after both visibilities are changed, so it always
                    // describes what the user now sees.
                    pieChart.setVisibility(View.GONE);
                    ((FacultyOverallTopicFeedbackActivity) host).setChartShown(false);
                } else {
                    // In the other direction, the toggle icon becomes a drawable showing the text
                    // "123" in bold (typeface style 1), tinted with the activity's text color
                    // attribute, while the chart is visible.
                    TextAppearanceDrawable textDrawable = new TextAppearanceDrawable((FacultyOverallTopicFeedbackActivity) host);
                    textDrawable.applyTypeface(null, 1);
                    textDrawable.text = "123";
                    // The text is assigned directly to a field, and updateLayout is called
                    // afterwards, before the color is set.
                    textDrawable.updateLayout();
                    textDrawable.setTextColor(((FacultyOverallTopicFeedbackActivity) host).getTextColorAttr());
                    ((AppCompatImageView) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.imgViewShowGraph)).setImageDrawable(textDrawable);
                    PieChart pieChart = (PieChart) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.topicFeedback_pie_chart);
                    Intrinsics.checkExpressionValueIsNotNull(pieChart, "topicFeedback_pie_chart");
                    pieChart.setVisibility(View.VISIBLE);
                    LinearLayout numericLayout = (LinearLayout) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.ll_chart_numeric);
                    Intrinsics.checkExpressionValueIsNotNull(numericLayout, "ll_chart_numeric");
                    numericLayout.setVisibility(View.GONE);
                    ((FacultyOverallTopicFeedbackActivity) host).setChartShown(true);
                }
                return;
            case 1:
                FacultyOverallTopicFeedbackActivity.reloadFeedback((FacultyOverallTopicFeedbackActivity) host);
                return;
            case 2:
                ExpandableLayout detailLayout = (ExpandableLayout) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.layout_expandDetail);
                Intrinsics.checkExpressionValueIsNotNull(detailLayout, "layout_expandDetail");
                // The expand icon is visible exactly when the section is collapsed. INVISIBLE
                // keeps the icon's space, unlike GONE, so the row does not shift when it toggles.
                if (detailLayout.isExpanded()) {
                    ((ExpandableLayout) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.layout_expandDetail)).collapse();
                    ImageView expandIcon = (ImageView) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.iV_detail_expand);
                    Intrinsics.checkExpressionValueIsNotNull(expandIcon, "iV_detail_expand");
                    expandIcon.setVisibility(View.VISIBLE);
                } else {
                    ((ExpandableLayout) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.layout_expandDetail)).expand();
                    ImageView expandIcon = (ImageView) ((FacultyOverallTopicFeedbackActivity) host).findViewById(ViewIds.iV_detail_expand);
                    Intrinsics.checkExpressionValueIsNotNull(expandIcon, "iV_detail_expand");
                    expandIcon.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                // Modes other than 0 to 2 throw NullPointerException through throw null.
                throw null;
        }
    }
}
