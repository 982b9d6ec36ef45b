/*
 * Renders one card per section, each with a donut pie chart of that section's parameter scores.
 * Each slice gets its parameter's indicator color. The holder sets each card's width to
 * chartWidth, which is half the screen width. The value formatter receives this adapter, and
 * roundOffFloat turns numeric text into its shortest plain form.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CardSubjectFeedbackPerformanceBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.management.R;
import in.privevex.models.LegendsModel;
import in.privevex.models.SubjectsSectionWiseFeedbackPerformanceModel;
import in.privevex.models.ViewAverageParameterWiseScoreModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import app.binding.BindingUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class SectionsFeedbackAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SubjectsSectionWiseFeedbackPerformanceModel> sections;
    /**
     * Half the display width in pixels, computed once; for example, a 1080-pixel-wide screen gives
     * 540.
     */
    public int chartWidth;

    public SectionsFeedbackAdapter(Context mContext, ArrayList<SubjectsSectionWiseFeedbackPerformanceModel> subjectsSectionWiseFeedbackModelList) {
        // A null argument is rejected here with an exception that names the parameter.
        if (mContext == null) {
            Intrinsics.checkNotNullParameter(null, "mContext");
        }
        if (subjectsSectionWiseFeedbackModelList == null) {
            Intrinsics.checkNotNullParameter(null, "subjectsSectionWiseFeedbackModelList");
        }
        this.context = mContext;
        this.sections = new ArrayList<>();
        // The caller's list is kept, so getItemCount and bind read that list directly.
        this.sections = subjectsSectionWiseFeedbackModelList;
        Resources resources = this.context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "mContext.resources");
        this.chartWidth = resources.getDisplayMetrics().widthPixels / 2;
    }

    public final String roundOffFloat(String floatNumberToRoundOff) {
        if (floatNumberToRoundOff == null) {
            Intrinsics.checkNotNullParameter(null, "floatNumberToRoundOff");
        }
        DecimalFormat df = new DecimalFormat("##.00");
        String roundOffFloatNumber;
        try {
            // DecimalFormat.parse(String) reads from the start and stops at the first character it
            // cannot use. It returns a Long when the value is whole and a Double otherwise. So
            // "12.00" becomes "12", "12.50" becomes "12.5", and "7.5x" becomes "7.5"; text with no
            // leading number, such as "abc", throws.
            roundOffFloatNumber = df.parse(floatNumberToRoundOff).toString();
        } catch (ParseException e) {
            // rethrown unchanged, without declaring the checked exception
            throw SectionsFeedbackAdapter.<RuntimeException>sneakyThrow(e);
        }
        int i = StringsKt.indexOf(roundOffFloatNumber, ".", 0, false);
        // When a fraction part is present and parses to zero or less, the point and fraction are
        // dropped, leaving only the whole part.
        if (i >= 0 && Integer.parseInt(roundOffFloatNumber.substring(i + 1, roundOffFloatNumber.length())) <= 0) {
            roundOffFloatNumber = roundOffFloatNumber.substring(0, StringsKt.indexOf(roundOffFloatNumber, ".", 0, false));
            Intrinsics.checkExpressionValueIsNotNull(roundOffFloatNumber, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return roundOffFloatNumber;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PieData data;
        PieEntry pieEntry;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
        }
        Object data2 = sections.get(i);
        Intrinsics.checkExpressionValueIsNotNull(data2, "subjectsSectionWiseFeedbackModelList.get(position)");
        SubjectsSectionWiseFeedbackPerformanceModel sectionWiseFeedbackModel = (SubjectsSectionWiseFeedbackPerformanceModel) data2;
        SectionsFeedbackViewHolder sectionsFeedbackViewHolder = (SectionsFeedbackViewHolder) holder;
        CardSubjectFeedbackPerformanceBinding sectionsPieChartBinding = sectionsFeedbackViewHolder.getBinding();
        if (sectionsPieChartBinding == null) {
            Intrinsics.throwNpe();
        }
        TextView textView = sectionsPieChartBinding.tvTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.cardSingleSubject\u2026anceBinding!!.sectionName");
        textView.setText(sectionWiseFeedbackModel.getSectionName());
        CardSubjectFeedbackPerformanceBinding sectionsPieChartBinding2 = sectionsFeedbackViewHolder.getBinding();
        if (sectionsPieChartBinding2 == null) {
            Intrinsics.throwNpe();
        }
        PieChart pieChart = sectionsPieChartBinding2.pieChart;
        Intrinsics.checkExpressionValueIsNotNull(pieChart, "holder.cardSingleSubject\u2026ctionsPerformancePieChart");
        // The parameter list must be non-null, because it is iterated directly.
        ArrayList<ViewAverageParameterWiseScoreModel> viewAverageParameterWiseScoreModelList = sectionWiseFeedbackModel.getParametersScoresList();
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> arrayListColors = new ArrayList<>();
        ArrayList<LegendsModel> legendsModelArrayList = new ArrayList<>();
        // Each parameter adds one slice (its score, labeled by its session parameter) and one
        // color in the same order. setColors matches colors to slices by index, so the two lists
        // must stay aligned.
        Iterator<ViewAverageParameterWiseScoreModel> it = viewAverageParameterWiseScoreModelList.iterator();
        while (it.hasNext()) {
            ViewAverageParameterWiseScoreModel viewAverageParameterWiseScoreModel = it.next();
            float value = viewAverageParameterWiseScoreModel.getParameterScore();
            pieEntry = new PieEntry(viewAverageParameterWiseScoreModel.getParameterScore(), viewAverageParameterWiseScoreModel.getSessionParameter());
            pieEntries.add(pieEntry);
            arrayListColors.add(Integer.valueOf(viewAverageParameterWiseScoreModel.getIndicatorColor()));
            legendsModelArrayList.add(new LegendsModel(viewAverageParameterWiseScoreModel.getIndicatorColor(), viewAverageParameterWiseScoreModel.getSessionParameter()));
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(arrayListColors);
        pieDataSet.setSliceSpace(1.0f);
        // This later call wins over the earlier false, so slice values are drawn, white and bold,
        // through the adapter's formatter.
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(8.0f);
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieDataSet.setValueTextColor(BindingUtils.getColor(R.color.colorWhite));
        pieDataSet.setValueFormatter(new AxisValueFormatter(this));
        data = new PieData();
        data.addDataSet(pieDataSet);
        // The hole takes 52 percent of the radius, making a donut. Percent mode is off, so slices
        // show raw scores.
        pieChart.setHoleRadius(52.0f);
        pieChart.setUsePercentValues(false);
        // The two-second animation replays each time a card is bound, including when a card is
        // recycled.
        pieChart.animateY(2000);
        ComponentBase description = pieChart.getDescription();
        Intrinsics.checkExpressionValueIsNotNull(description, "pieChart.description");
        description.setEnabled(false);
        // Touch is off, so slices cannot be selected or the chart rotated.
        pieChart.setTouchEnabled(false);
        pieChart.setData(data);
        // Slice labels, description and legend are all off, so only colors and values identify the
        // parameters on the chart.
        pieChart.setDrawEntryLabels(false);
        ComponentBase legend = pieChart.getLegend();
        Intrinsics.checkExpressionValueIsNotNull(legend, "pieChart.legend");
        legend.setEnabled(false);
        // A zero transparent-circle radius removes the translucent ring around the hole.
        pieChart.setTransparentCircleRadius(0.0f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
        }
        // The card is inflated without a parent root; the holder then sets its layout params
        // itself.
        View sectionsLayoutView = GeneratedOutlineSupport.inflate(parent, R.layout.card_single_subject_sections_feedback_performance, null, false);
        Intrinsics.checkExpressionValueIsNotNull(sectionsLayoutView, "sectionsLayoutView");
        return new SectionsFeedbackViewHolder(sectionsLayoutView);
    }

    @Override
    public int getItemCount() {
        // The constructor has already rejected a null list, so this can call size directly.
        return sections.size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class SectionsFeedbackViewHolder extends RecyclerView.ViewHolder {

        public CardSubjectFeedbackPerformanceBinding binding;

        public SectionsFeedbackViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
            }
            this.binding = CardSubjectFeedbackPerformanceBinding.bind(itemView);
            // The width is then replaced with chartWidth and the height wraps content, so each
            // card is half a screen wide however it was inflated.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = SectionsFeedbackAdapter.this.chartWidth;
            itemView.setLayoutParams(params);
        }

        public final CardSubjectFeedbackPerformanceBinding getBinding() {
            return this.binding;
        }
    }
}
