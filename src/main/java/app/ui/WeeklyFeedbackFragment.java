package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;

import app.databinding.ViewIds;
import app.adapters.InternshipParameterAdapter;
import app.adapters.InternshipParameterAdapter2;
import app.database.AppPreferences;
import app.databinding2.InternshipWeeklyFeedbackBinding;
import app.databinding2.ScrollContentBinding2;
import app.util.ImageRequestManager;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;
import in.privevex.models.InternshipWeeklyFeedbackPojo;

import unnamed.InternshipFeedbackClickListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one week of internship feedback: a numeric parameter list, pie and radar charts, and
 * remarks from an internal and an external mentor. Every method reads weeklyFeedback and binding,
 * so both must be set before the setup methods run.
 */
public final class WeeklyFeedbackFragment extends b.n.a.h_2 {
    public ScrollContentBinding2 binding;
    public Context mContext;
    public Dialog dialog;
    public String overallPerformance;
    public InternshipWeeklyFeedbackPojo weeklyFeedback;
    public HashMap viewCache;

    public static final WeeklyFeedbackFragment newInstance(InternshipWeeklyFeedbackPojo weeklyFeedbackPojo,
            String overallPerformance) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in a(View, Bundle).
        bundle.putParcelable("weeklyInternshipFeedback", weeklyFeedbackPojo);
        bundle.putString("paramOverallScore", overallPerformance);
        WeeklyFeedbackFragment fragment = new WeeklyFeedbackFragment();
        fragment.f(bundle);
        return fragment;
    }

    @Override
    public void E() {
        // Emptying the cache makes the next setupRadarChart search the current root instead of
        // returning views found under an earlier one.
        F = true;
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final void setupViews() {
        try {
            LinearLayout layoutNumericChart = binding.layoutWeeklyChart.layoutNumericChart;
            // 0 and 8 are View.VISIBLE and View.GONE. The screen opens on the numeric chart,
            // matching highlightChartButton(1) in bindFeedbackData.
            layoutNumericChart.setVisibility(0);
            LinearLayout layoutPieRadarChart = binding.layoutWeeklyChart.layoutPieRadarChart;
            layoutPieRadarChart.setVisibility(8);
            ViewGroup pieChart = binding.layoutWeeklyChart.weeklyFeedbackPieChart;
            pieChart.setVisibility(8);
            ViewGroup radarChart = binding.layoutWeeklyChart.weeklyFeedbackRadarChart;
            radarChart.setVisibility(8);
            String userType = AppPreferences.getString("user_type");
            // Users of type "EXM" never see the internal mentor block. The labels below are still
            // set on it.
            if (userType != null && userType.equals("EXM")) {
                ViewDataBinding layoutInternalRemark = binding.layoutInternalRemark;
                View internalRemarkRoot = layoutInternalRemark.k;
                internalRemarkRoot.setVisibility(8);
            }
            TextView internalMentorLabel = binding.layoutInternalRemark.lblMentor;
            internalMentorLabel.setText(b.x.O.i(R.string.internalMentor));
            TextView internalMentorIconLabel = binding.layoutInternalRemark.lblMentor;
            Context context = mContext;
            // A missing context or icon becomes an exception that the catch block handles.
            // Everything after it in setupViews is skipped, including the content/empty switch.
            if (context == null) {
                throw new NullPointerException();
            }
            Drawable internalMentorIcon = b.h.b.a_2.c(context, R.drawable.ic_presentation);
            if (internalMentorIcon == null) {
                throw new NullPointerException();
            }
            internalMentorIconLabel.setCompoundDrawablesWithIntrinsicBounds(internalMentorIcon, null, null, null);
            TextView externalMentorLabel = binding.layoutExternalRemark.lblMentor;
            externalMentorLabel.setText(b.x.O.i(R.string.externalMentor));
            TextView externalMentorIconLabel = binding.layoutExternalRemark.lblMentor;
            Context context1 = mContext;
            if (context1 == null) {
                throw new NullPointerException();
            }
            Drawable externalMentorIcon = b.h.b.a_2.c(context1, R.drawable.ic_presentation);
            if (externalMentorIcon == null) {
                throw new NullPointerException();
            }
            externalMentorIconLabel.setCompoundDrawablesWithIntrinsicBounds(externalMentorIcon, null, null, null);
            // Both remark panels always start collapsed, whatever state the views had before.
            binding.layoutInternalRemark.expandableRemark.collapse();
            binding.layoutExternalRemark.expandableRemark.collapse();
            InternshipWeeklyFeedbackPojo weeklyFeedback = this.weeklyFeedback;
            // A week id of -1 means there is no feedback for this week
            if (weeklyFeedback.getWeekId() != -1) {
                bindFeedbackData();
                // Content shown and empty view hidden. The empty branch below does the reverse and
                // sets the message.
                showContentOrEmpty(8, 0, 8, null);
                return;
            }
            showContentOrEmpty(8, 8, 0, b.x.O.i(R.string.emptyWeeklyFeedback));
        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }
    }

    public final void setupPieChart() {
        try {
            // entries and colors are filled in the same loop, so color i belongs to entry i. Each
            // slice uses its parameter's rating as both value and label.
            ArrayList<c.e.a.a.e.q> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            for (InternshipParameterPojo parameter : weeklyFeedback.getListParameters()) {
                entries.add(new c.e.a.a.e.q(parameter.getParamWeeklyRating(),
                        String.valueOf(parameter.getParamWeeklyRating())));
                colors.add(Integer.valueOf(parameter.getParamColor()));
            }
            binding.layoutWeeklyChart.weeklyFeedbackPieChart.setHoleColor(0);
            PieChart pieChart = binding.layoutWeeklyChart.weeklyFeedbackPieChart;
            pieChart.setHoleRadius(75.0F);
            PieChart pieChart1 = binding.layoutWeeklyChart.weeklyFeedbackPieChart;
            pieChart1.setTransparentCircleRadius(10.0F);
            binding.layoutWeeklyChart.weeklyFeedbackPieChart.b(2000);
            binding.layoutWeeklyChart.weeklyFeedbackPieChart.setTouchEnabled(false);
            // Slices show raw ratings rather than percentages.
            binding.layoutWeeklyChart.weeklyFeedbackPieChart.setUsePercentValues(false);
            c.e.a.a.c.c_2 legendChart = binding.layoutWeeklyChart.weeklyFeedbackPieChart;
            c.e.a.a.d.b_2 legend = legendChart.getLegend();
            legend.a = false;
            c.e.a.a.c.c_2 descriptionChart = binding.layoutWeeklyChart.weeklyFeedbackPieChart;
            c.e.a.a.d.b_2 description = descriptionChart.getDescription();
            description.a = false;
            c.e.a.a.e.p pieDataSet = new c.e.a.a.e.p(entries, "");
            pieDataSet.l = false;
            c.e.a.a.e.o pieData = new c.e.a.a.e.o(pieDataSet);
            c.e.a.a.c.c_2 dataChart = binding.layoutWeeklyChart.weeklyFeedbackPieChart;
            dataChart.setData(pieData);
            pieDataSet.a(12.0F);
            pieDataSet.d(-1);
            pieDataSet.e = true;
            pieDataSet.c(0.1F);
            pieDataSet.a = colors;
        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }
    }

    public final void setupRadarChart() {
        try {
            int layoutWeeklyChart = ViewIds.layoutWeeklyChart;
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            // Cached lookup of the chart layout in the fragment's view
            View chartLayout = (View) viewCache.get(layoutWeeklyChart);
            if (chartLayout == null) {
                View root = H_2;
                // With no root view, chartLayout stays null and the findViewById call below
                // throws. The catch block at the end receives that exception, and no radar chart
                // is drawn.
                if (root == null) {
                    chartLayout = null;
                } else {
                    chartLayout = root.findViewById(layoutWeeklyChart);
                    viewCache.put(layoutWeeklyChart, chartLayout);
                }
            }
            RadarChart radarChart = (RadarChart) chartLayout.findViewById(ViewIds.weeklyFeedbackRadarChart);
            int paramCount = weeklyFeedback.getListParameters().size();
            // Capacity equals the parameter count; every key from 0 to count-1 is appended below.
            SparseArray paramNames = new SparseArray<>(paramCount);
            int scoreCount = weeklyFeedback.getListParameters().size();
            SparseArray scores = new SparseArray<>(scoreCount);
            ArrayList entries = new ArrayList<>();
            ArrayList<c.e.a.a.h.b.i_2> dataSets = new ArrayList<>();
            ArrayList colorsList = new ArrayList<>();
            int size = weeklyFeedback.getListParameters().size();
            int i = 0;
            for (int index = 0; index < size; index++) {
                paramNames.append(index, weeklyFeedback.getListParameters().get(index).getParamName());
                colorsList.add(Integer.valueOf(weeklyFeedback.getListParameters().get(index).getParamColor()));
            }
            c.e.a.a.d.h_2 xAxis = radarChart.getXAxis();
            xAxis.b = c.e.a.a.k.j.a(0.0F);
            xAxis.c_4 = c.e.a.a.k.j.a(0.0F);
            xAxis.v = false;
            ArrayList labels = new ArrayList<>();
            int labelCount = paramNames.size();
            // Keys were appended as 0..size-1 in ascending order, so reading by key with
            // get(index) returns the names in list order.
            for (int index = 0; index < labelCount; index++) {
                labels.add(((String) paramNames.get(index)).toString());
            }
            c.e.a.a.d.i_2 yAxis = radarChart.getYAxis();
            yAxis.D = true;
            // The y axis runs from 0 to 5. H is recomputed after each bound changes so it ends up
            // holding the span |5 - 0| = 5.
            yAxis.G = 0.0F;
            yAxis.H = Math.abs(yAxis.F - 0.0F);
            yAxis.E = true;
            yAxis.F = 5.0F;
            yAxis.H = Math.abs(5.0F - yAxis.G);
            yAxis.a(8.0F);
            if (!b.x.O.g()) {
                yAxis.f = R.color.colorWhite;
            }
            yAxis.a(new WeekdayAxisFormatter());
            yAxis.a(6, true);
            yAxis.v = true;
            yAxis.u = false;
            yAxis.y = null;
            // The axis text color follows the b.x.O.g() check: black when it is true, white
            // otherwise.
            yAxis.f = b.x.O.g()
                    ? b.x.O.a(R.color.colorBlack)
                    : b.x.O.a(R.color.colorWhite);
            int ratingCount = weeklyFeedback.getListParameters().size();
            for (int index = 0; index < ratingCount; index++) {
                scores.append(index, String.valueOf(weeklyFeedback.getListParameters().get(index).getParamWeeklyRating()));
            }
            entries.clear();
            // One highlight slot per rating, and there are as many ratings as data sets, so each j
            // below fills its own slot.
            c.e.a.a.g.c_2[] highlights = new c.e.a.a.g.c_2[scores.size()];
            int dataSetCount = weeklyFeedback.getListParameters().size();
            int j = 0;
            // One data set per parameter, each drawn in that parameter's color
            while (j < dataSetCount) {
                ArrayList<c.e.a.a.e.t> radarEntries = new ArrayList<>();
                int entryCount = weeklyFeedback.getListParameters().size();
                // i restarts at 0 for every data set (see the reset below), so each data set holds
                // every rating in parameter order. For ratings 4, 2, 5 there are three data sets,
                // each with entries 4, 2, 5, differing only in color. The highlight for data set j
                // is recorded when the inner index reaches j.
                for (; i < entryCount; i++) {
                    Object score = scores.get(i);
                    // Ratings go through text here. The string written by String.valueOf above
                    // parses back to the same number, so this parse only fails if the scores array
                    // is filled some other way.
                    float parseFloat = Float.parseFloat((String) score);
                    radarEntries.add(new c.e.a.a.e.t(parseFloat));
                    if (i == j) {
                        highlights[j] = new c.e.a.a.g.c_2(j, 0.0F, j);
                    }
                }
                c.e.a.a.e.s radarDataSet = new c.e.a.a.e.s(radarEntries, "");
                radarDataSet.E = j == 0;
                radarDataSet.A = b.x.O.a(R.color.steelblue);
                radarDataSet.B = null;
                radarDataSet.c(b.x.O.a(R.color.steelblue));
                radarDataSet.y = c.e.a.a.k.j.a(0.0F);
                radarDataSet.F = true;
                // The color list was built in parameter order, so data set j takes the color of
                // parameter j.
                Object fillColor = colorsList.get(j);
                radarDataSet.H = ((Number) fillColor).intValue();
                Object lineColor = colorsList.get(j);
                radarDataSet.G = ((Number) lineColor).intValue();
                radarDataSet.z = null;
                radarDataSet.w = false;
                radarDataSet.x = false;
                radarDataSet.K = b.x.O.b(R.dimen.sp_2);
                radarDataSet.J = 0.0F;
                dataSets.add(radarDataSet);
                j++;
                // Without this reset, only the first data set would get entries and every later
                // one would be empty.
                i = 0;
            }
            // Built only after every data set is complete, so the chart receives all parameters at
            // once.
            c.e.a.a.e.h_2<c.e.a.a.h.b.i_2> radarData = new c.e.a.a.e.r(dataSets);
            radarData.b(true);
            radarData.a(false);
            c.e.a.a.d.b_2 legend = radarChart.getLegend();
            legend.a = true;
            c.e.a.a.d.b_2 description = radarChart.getDescription();
            description.a = false;
            radarChart.a(1200, 1200, c.e.a.a.a.E.EaseInOutQuad,
                    c.e.a.a.a.E.EaseInOutQuad);
            radarChart.setData(radarData);
            c.e.a.a.d.b_2 legend1 = radarChart.getLegend();
            legend1.a = false;
            radarChart.setDrawWeb(true);
            radarChart.a(highlights);
            // The chart is display-only: clicks and touches are turned off.
            radarChart.setEnabled(false);
            radarChart.setClickable(false);
            radarChart.setTouchEnabled(false);
            radarChart.setWebLineWidth(2.0F);
            radarChart.setWebLineWidthInner(1.0F);
            radarChart.setRotationAngle(0.0F);
            radarChart.invalidate();
        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }
    }

    @Override
    public void a(Context context) {
        super.a(context);
        mContext = context;
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (ScrollContentBinding2) b.k.f_2.a(layoutInflater,
                R.layout.fragment_weekly_internship_feedback_pager, viewGroup, false);
        ViewDataBinding viewBinding = binding;
        return viewBinding.k;
    }

    @Override
    public void a(View view, Bundle bundle) {
        try {
            // When g_4 is null, weeklyFeedback and overallPerformance keep whatever values they
            // already hold.
            if (this.g_4 == null) {
                setupViews();
                setListeners();
                return;
            }
            Bundle arguments = this.g_4;
            weeklyFeedback = (InternshipWeeklyFeedbackPojo) arguments.getParcelable("weeklyInternshipFeedback");
            Bundle arguments1 = this.g_4;
            overallPerformance = arguments1.getString("paramOverallScore");
            setupViews();
            setListeners();
        } catch (Exception e) {
            c.a.a.a.a_2.a(e, e);
        }
    }

    /**
     * Static forwarding methods so code holding only a fragment reference can reach the binding
     * and the chart setup.
     */
    public static final ScrollContentBinding2 getBinding(WeeklyFeedbackFragment fragment) {
        return fragment.binding;
    }

    public static final void highlightChart(WeeklyFeedbackFragment fragment, int chartType) {
        fragment.highlightChartButton(chartType);
    }

    public static final void showPieChart(WeeklyFeedbackFragment fragment) {
        fragment.setupPieChart();
    }

    public static final void showRadarChart(WeeklyFeedbackFragment fragment) {
        fragment.setupRadarChart();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setListeners() {
        // Each header and chart control gets its own listener, distinguished by the integer passed
        // in.
        binding.layoutInternalRemark.layoutMentorHeader.setOnClickListener(new InternshipFeedbackClickListener(0, this));
        binding.layoutExternalRemark.layoutMentorHeader.setOnClickListener(new InternshipFeedbackClickListener(1, this));
        binding.layoutWeeklyChart.tvNumericChart.setOnClickListener(new InternshipFeedbackClickListener(2, this));
        binding.layoutWeeklyChart.imgPieChart.setOnClickListener(new InternshipFeedbackClickListener(3, this));
        binding.layoutWeeklyChart.imgRadarChart.setOnClickListener(new InternshipFeedbackClickListener(4, this));
    }

    @SuppressLint("WrongConstant")
    public final void bindFeedbackData() {
        InternshipWeeklyFeedbackBinding internshipWeeklyFeedbackBinding = binding.layoutWeeklyChart;
        internshipWeeklyFeedbackBinding.setWeeklyFeedback(this.weeklyFeedback);
        TextView lblOverallPerformance = binding.layoutWeeklyChart.lblOverallPerformance;
        lblOverallPerformance.setText(overallPerformance);
        Context context = mContext;
        // With no context the adapter stays null and the list shows no rows.
        InternshipParameterAdapter2 internshipParameterAdapter;
        if (context != null) {
            ArrayList<InternshipParameterPojo> listParameters = weeklyFeedback.getListParameters();
            internshipParameterAdapter = new InternshipParameterAdapter2(listParameters, context);
        } else {
            internshipParameterAdapter = null;
        }
        RecyclerView recyclerView = binding.layoutWeeklyChart.recyclerInternshipParameter;
        Context context1 = mContext;
        // 1 is vertical orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context1, 1, false));
        RecyclerView recyclerView2 = binding.layoutWeeklyChart.recyclerInternshipParameter;
        recyclerView2.setAdapter(internshipParameterAdapter);
        binding.layoutWeeklyChart.recyclerInternshipParameter.setHasFixedSize(true);
        b.h.h.v.c(binding.layoutWeeklyChart.recyclerInternshipParameter, false);
        // Marks the numeric button as selected, matching the numeric chart that setupViews made
        // visible.
        highlightChartButton(1);
        Context context2 = mContext;
        InternshipParameterAdapter internshipParameterAdapter2;
        if (context2 != null) {
            ArrayList<InternshipParameterPojo> listParameters = weeklyFeedback.getListParameters();
            internshipParameterAdapter2 = new InternshipParameterAdapter(listParameters, context2);
        } else {
            internshipParameterAdapter2 = null;
        }
        RecyclerView recyclerView3 = binding.layoutWeeklyChart.recyclerParamLegends;
        Context context3 = mContext;
        // Legend entries are laid out three per row.
        recyclerView3.setLayoutManager(new GridLayoutManager(context3, 3));
        RecyclerView recyclerView4 = binding.layoutWeeklyChart.recyclerParamLegends;
        recyclerView4.setAdapter(internshipParameterAdapter2);
        binding.layoutWeeklyChart.recyclerParamLegends.setHasFixedSize(true);
        b.h.h.v.c(binding.layoutWeeklyChart.recyclerParamLegends, false);
        Context context4 = mContext;
        if (context4 == null) {
            throw new NullPointerException();
        }
        ImageRequestManager internalRequests = b.x.O.i(context4);
        c.b.a.m internalMentorRequest = c.a.a.a.a_2.a(internalRequests.loadString(weeklyFeedback.getInternalMentorPic()),
                (int) b.x.O.b(R.dimen.dp_40),
                (int) b.x.O.b(R.dimen.dp_40),
                R.drawable.user_placeholder,
                R.drawable.user_placeholder).a_8(c.b.a.c.b.r.a).a_9(true);
        internalMentorRequest.a(binding.layoutInternalRemark.imgMentor);
        TextView textView2 = binding.layoutInternalRemark.tvMentor;
        textView2.setText(weeklyFeedback.getInternalMentorName());
        TextView textView3 = binding.layoutInternalRemark.tvRemarks;
        String internalRemark;
        // Only an empty review is replaced by the no-remark text. A null review is not equal to ""
        // and is passed through unchanged.
        if ("".equals(weeklyFeedback.getInternalMentorReview())) {
            internalRemark = b.x.O.i(R.string.no_remark);
        } else {
            internalRemark = weeklyFeedback.getInternalMentorReview();
        }
        textView3.setText(internalRemark);
        Context context5 = mContext;
        if (context5 == null) {
            throw new NullPointerException();
        }
        ImageRequestManager externalRequests = b.x.O.i(context5);
        c.b.a.m externalMentorRequest = c.a.a.a.a_2.a(externalRequests.loadString(weeklyFeedback.getExternalMentorPic()),
                (int) b.x.O.b(R.dimen.dp_40),
                (int) b.x.O.b(R.dimen.dp_40),
                R.drawable.user_placeholder,
                R.drawable.user_placeholder).a_8(c.b.a.c.b.r.a).a_9(true);
        externalMentorRequest.a(binding.layoutExternalRemark.imgMentor);
        TextView textView4 = binding.layoutExternalRemark.tvMentor;
        textView4.setText(weeklyFeedback.getExternalMentorName());
        TextView textView5 = binding.layoutExternalRemark.tvRemarks;
        String externalRemark;
        if ("".equals(weeklyFeedback.getExternalMentorReview())) {
            externalRemark = b.x.O.i(R.string.no_remark);
        } else {
            externalRemark = weeklyFeedback.getExternalMentorReview();
        }
        textView5.setText(externalRemark);
    }

    /**
     * Shows either the pager content or the empty view. Any dialog still showing is dismissed once
     * the outcome is known.
     */
    public final void showContentOrEmpty(int progressVisibility, int contentVisibility, int emptyVisibility,
            String message) {
        FrameLayout frameLayout = binding.layoutInternshipPager;
        frameLayout.setVisibility(contentVisibility);
        LinearLayout layoutEmpty = binding.viewEmpty.layoutEmpty;
        layoutEmpty.setVisibility(emptyVisibility);
        if (message != null) {
            TextView textView = binding.viewEmpty.tvEmptyMessage;
            textView.setText(message);
        }
        Dialog dialog = this.dialog;
        // A dialog that is not showing is left alone.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 1 selects the numeric chart, 2 the pie and 3 the radar. The selected control gets
     * graph_bg_selected and the others graph_bg. Any other value returns without changing
     * anything.
     */
    public final void highlightChartButton(int chartType) {
        if (chartType != 1) {
            ImageView selectedButton;
            if (chartType != 2) {
                if (chartType != 3) {
                    return;
                }
                binding.layoutWeeklyChart.tvNumericChart.setTextColor(b.x.O.a(R.color.pelorous));
                binding.layoutWeeklyChart.tvNumericChart.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutWeeklyChart.imgPieChart.setImageResource(R.drawable.ic_pie_graph);
                binding.layoutWeeklyChart.imgPieChart.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutWeeklyChart.imgRadarChart.setImageResource(R.drawable.ic_radar_chart_selected);
                selectedButton = binding.layoutWeeklyChart.imgRadarChart;
            } else {
                binding.layoutWeeklyChart.tvNumericChart.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutWeeklyChart.tvNumericChart.setTextColor(b.x.O.a(R.color.pelorous));
                binding.layoutWeeklyChart.imgRadarChart.setImageResource(R.drawable.ic_radar_chart);
                binding.layoutWeeklyChart.imgRadarChart.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutWeeklyChart.imgPieChart.setImageResource(R.drawable.ic_pie_graph_selected);
                selectedButton = binding.layoutWeeklyChart.imgPieChart;
            }
            selectedButton.setBackgroundResource(R.drawable.graph_bg_selected);
        } else {
            binding.layoutWeeklyChart.imgRadarChart.setImageResource(R.drawable.ic_radar_chart);
            binding.layoutWeeklyChart.imgRadarChart.setBackgroundResource(R.drawable.graph_bg);
            binding.layoutWeeklyChart.imgPieChart.setImageResource(R.drawable.ic_pie_graph);
            binding.layoutWeeklyChart.imgPieChart.setBackgroundResource(R.drawable.graph_bg);
            binding.layoutWeeklyChart.tvNumericChart.setTextColor(b.x.O.a(R.color.colorBackground));
            binding.layoutWeeklyChart.tvNumericChart.setBackgroundResource(R.drawable.graph_bg_selected);
        }
    }
}
