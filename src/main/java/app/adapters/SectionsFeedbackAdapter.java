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

import common.util.view.helper.CrashReporter;

import in.privevex.management.R;
import in.privevex.models.LegendsModel;
import in.privevex.models.SubjectsSectionWiseFeedbackPerformanceModel;
import in.privevex.models.ViewAverageParameterWiseScoreModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Shows one pie chart card per section, each half the screen wide.
 */
public final class SectionsFeedbackAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SubjectsSectionWiseFeedbackPerformanceModel> sections;
    public int chartWidth;

    public SectionsFeedbackAdapter(Context mContext, ArrayList<SubjectsSectionWiseFeedbackPerformanceModel> subjectsSectionWiseFeedbackModelList) {
        if (mContext == null) {
            g.b.b.d_2.a("mContext");
        }
        if (subjectsSectionWiseFeedbackModelList == null) {
            g.b.b.d_2.a("subjectsSectionWiseFeedbackModelList");
        }
        this.context = mContext;
        this.sections = new ArrayList<>();
        // The caller's list is kept by reference, replacing the empty list made on the line
        // before.
        this.sections = subjectsSectionWiseFeedbackModelList;
        Resources resources = this.context.getResources();
        g.b.b.d_2.a(resources, "mContext.resources");
        // Half the display width in pixels. For example, 1080 gives 540.
        this.chartWidth = resources.getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Parses the text and drops a fractional part that is zero. A parse failure propagates
     * unchecked.
     */
    public final String roundOffFloat(String floatNumberToRoundOff) {
        if (floatNumberToRoundOff == null) {
            g.b.b.d_2.a("floatNumberToRoundOff");
        }
        DecimalFormat df = new DecimalFormat("##.00");
        String roundOffFloatNumber;
        try {
            roundOffFloatNumber = df.parse(floatNumberToRoundOff).toString();
        } catch (ParseException e) {
            // rethrown unchanged, without declaring the checked exception
            throw SectionsFeedbackAdapter.<RuntimeException>sneakyThrow(e);
        }
        int i = g.f.h_2.b(roundOffFloatNumber, ".", 0, false, 6);
        if (Integer.parseInt(roundOffFloatNumber.substring(i + 1, roundOffFloatNumber.length())) <= 0) {
            roundOffFloatNumber = roundOffFloatNumber.substring(0, g.f.h_2.b(roundOffFloatNumber, ".", 0, false, 6));
            g.b.b.d_2.a(roundOffFloatNumber, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return roundOffFloatNumber;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        c.e.a.a.e.h_2<c.e.a.a.h.b.h_2> data;
        c.e.a.a.e.q pieEntry;
        if (holder == null) {
            g.b.b.d_2.a("holder");
        }
        Object data2 = sections.get(i);
        g.b.b.d_2.a(data2, "subjectsSectionWiseFeedbackModelList.get(position)");
        SubjectsSectionWiseFeedbackPerformanceModel sectionWiseFeedbackModel = (SubjectsSectionWiseFeedbackPerformanceModel) data2;
        SectionsFeedbackViewHolder sectionsFeedbackViewHolder = (SectionsFeedbackViewHolder) holder;
        CardSubjectFeedbackPerformanceBinding sectionsPieChartBinding = sectionsFeedbackViewHolder.getBinding();
        if (sectionsPieChartBinding == null) {
            g.b.b.d_2.c();
        }
        TextView textView = sectionsPieChartBinding.tvTitle;
        g.b.b.d_2.a(textView, "holder.cardSingleSubject\u2026anceBinding!!.sectionName");
        textView.setText(sectionWiseFeedbackModel.getSectionName());
        CardSubjectFeedbackPerformanceBinding sectionsPieChartBinding2 = sectionsFeedbackViewHolder.getBinding();
        if (sectionsPieChartBinding2 == null) {
            g.b.b.d_2.c();
        }
        PieChart pieChart = sectionsPieChartBinding2.pieChart;
        g.b.b.d_2.a(pieChart, "holder.cardSingleSubject\u2026ctionsPerformancePieChart");
        ArrayList<ViewAverageParameterWiseScoreModel> viewAverageParameterWiseScoreModelList = sectionWiseFeedbackModel.getParametersScoresList();
        ArrayList<c.e.a.a.e.q> pieEntries = new ArrayList<>();
        ArrayList<Integer> arrayListColors = new ArrayList<>();
        ArrayList<LegendsModel> legendsModelArrayList = new ArrayList<>();
        // Entries, colours and legends are filled in the same order, so colour n belongs to slice
        // n.
        Iterator<ViewAverageParameterWiseScoreModel> it = viewAverageParameterWiseScoreModelList.iterator();
        while (it.hasNext()) {
            ViewAverageParameterWiseScoreModel viewAverageParameterWiseScoreModel = it.next();
            float value = viewAverageParameterWiseScoreModel.getParameterScore();
            pieEntry = new c.e.a.a.e.q(viewAverageParameterWiseScoreModel.getParameterScore(), viewAverageParameterWiseScoreModel.getSessionParameter());
            pieEntries.add(pieEntry);
            arrayListColors.add(Integer.valueOf(viewAverageParameterWiseScoreModel.getIndicatorColor()));
            legendsModelArrayList.add(new LegendsModel(viewAverageParameterWiseScoreModel.getIndicatorColor(), viewAverageParameterWiseScoreModel.getSessionParameter()));
        }
        c.e.a.a.e.p pieDataSet = new c.e.a.a.e.p(pieEntries, "");
        pieDataSet.l = false;
        pieDataSet.a = arrayListColors;
        pieDataSet.c(1.0f);
        pieDataSet.l = true;
        pieDataSet.a(8.0f);
        pieDataSet.a(Typeface.DEFAULT_BOLD);
        pieDataSet.d(b.x.O.a(R.color.colorWhite));
        // Slice value labels are produced by an AxisValueFormatter bound to this adapter.
        pieDataSet.a(new AxisValueFormatter(this));
        data = new c.e.a.a.e.o();
        data.a(pieDataSet);
        // In MPAndroidChart the hole radius is a percent of the chart radius. A transparent circle
        // radius of 0 below removes the translucent ring.
        pieChart.setHoleRadius(52.0f);
        pieChart.setUsePercentValues(false);
        pieChart.b(2000);
        c.e.a.a.d.b_2 description = pieChart.getDescription();
        g.b.b.d_2.a(description, "pieChart.description");
        description.a = false;
        // The chart is display-only, so touches are not handled.
        pieChart.setTouchEnabled(false);
        pieChart.setData(data);
        pieChart.setDrawEntryLabels(false);
        c.e.a.a.d.b_2 legend = pieChart.getLegend();
        g.b.b.d_2.a(legend, "pieChart.legend");
        legend.a = false;
        pieChart.setTransparentCircleRadius(0.0f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (parent == null) {
            g.b.b.d_2.a("parent");
        }
        // Inflated with no parent, so the XML root's layout params are dropped. The holder sets
        // its own.
        View sectionsLayoutView = CrashReporter.inflate(parent, R.layout.card_single_subject_sections_feedback_performance, null, false);
        g.b.b.d_2.a(sectionsLayoutView, "sectionsLayoutView");
        return new SectionsFeedbackViewHolder(sectionsLayoutView);
    }

    @Override
    public int getItemCount() {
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
                g.b.b.d_2.a("itemView");
            }
            this.binding = CardSubjectFeedbackPerformanceBinding.bind(itemView);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The width is fixed to half the screen, while the height wraps its content.
            params.width = SectionsFeedbackAdapter.this.chartWidth;
            itemView.setLayoutParams(params);
        }

        public final CardSubjectFeedbackPerformanceBinding getBinding() {
            return this.binding;
        }
    }
}
