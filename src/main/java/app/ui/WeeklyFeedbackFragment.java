/*
 * Shows one week of internship feedback: it reads a feedback record and an overall-performance
 * string from its arguments, then fills a numeric parameter list and grid, two mentor panels and,
 * on request, a pie or radar chart. Control runs through onAttach (stores the context),
 * onCreateView (inflates the binding) and onViewCreated (reads the arguments, then calls
 * setupViews and setListeners). setupViews resets chart visibility and calls bindFeedbackData only
 * when a week id is present. The click listeners get this fragment and a code from 0 to 4, and the
 * static helpers forward to the binding, the button highlighting and the two chart builders.
 * setupViews, onViewCreated and both chart builders catch any exception and log it rather than
 * letting it escape.
 */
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
import app.adapters.WeeklyFeedbackParameterAdapter;
import app.database.AppPreferences;
import app.databinding2.InternshipWeeklyFeedbackBinding;
import app.databinding2.FragmentWeeklyInternshipFeedbackPagerBinding;
import app.util.ImageRequestManager;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;
import in.privevex.models.InternshipWeeklyFeedbackPojo;

import unnamed.InternshipFeedbackClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class WeeklyFeedbackFragment extends Fragment {
    /**
     * Assigned in onCreateView; every view access below goes through it, so any method that
     * touches it needs onCreateView to have run first.
     */
    public FragmentWeeklyInternshipFeedbackPagerBinding binding;
    /**
     * Stored in onAttach; when it is null, methods here either throw NullPointerException or build
     * null adapters.
     */
    public Context mContext;
    /**
     * Read only by showContentOrEmpty, which dismisses it if it is showing; this class never
     * assigns it.
     */
    public Dialog dialog;
    /**
     * Text for the overall-performance title, taken from the "paramOverallScore" argument.
     */
    public String overallPerformance;
    /**
     * Taken from the arguments in onViewCreated; setupViews reads it with no null check, so
     * without a record the setup ends in that method's catch block.
     */
    public InternshipWeeklyFeedbackPojo weeklyFeedback;
    /**
     * Maps a view id to the View found for it; setupRadarChart fills it lazily, and it is cleared
     * in onCreateView and onDetach so views from an old layout are not reused.
     */
    public HashMap viewCache;

    /**
     * Packs the record and the overall text into arguments rather than fields, so they come back
     * when the system recreates the fragment.
     */
    public static final WeeklyFeedbackFragment newInstance(InternshipWeeklyFeedbackPojo weeklyFeedbackPojo,
            String overallPerformance) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onViewCreated(View, Bundle).
        bundle.putParcelable("weeklyInternshipFeedback", weeklyFeedbackPojo);
        bundle.putString("paramOverallScore", overallPerformance);
        WeeklyFeedbackFragment fragment = new WeeklyFeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            // Drops cached views so the detached fragment no longer holds its old view tree.
            viewCache.clear();
        }
    }

    /**
     * Puts the screen in its first state: numeric chart shown, pie and radar hidden, both mentor
     * panels labelled and collapsed, then either the bound content or the empty message.
     */
    public final void setupViews() {
        try {
            LinearLayout layoutNumericChart = binding.layoutBody.layoutTwo;
            // The screen opens on the numeric chart,
            // matching highlightChartButton(1) in bindFeedbackData.
            layoutNumericChart.setVisibility(View.VISIBLE);
            LinearLayout layoutPieRadarChart = binding.layoutBody.layoutThree;
            layoutPieRadarChart.setVisibility(View.GONE);
            ViewGroup pieChart = binding.layoutBody.pieChart;
            pieChart.setVisibility(View.GONE);
            ViewGroup radarChart = binding.layoutBody.radarChart;
            radarChart.setVisibility(View.GONE);
            String userType = AppPreferences.getStringPreference("user_type");
            // For user type "EXM" the whole footer panel, which holds the internal mentor, is
            // hidden; any other type, or no stored type, keeps it.
            if (userType != null && userType.equals("EXM")) {
                ViewDataBinding layoutInternalRemark = binding.layoutFooter;
                View internalRemarkRoot = layoutInternalRemark.getRoot();
                internalRemarkRoot.setVisibility(View.GONE);
            }
            TextView internalMentorLabel = binding.layoutFooter.tvHeader;
            internalMentorLabel.setText(BindingUtils.getString(R.string.internalMentor));
            // The same header TextView gets the label above and, here, a leading icon drawn to the
            // left of its text.
            TextView internalMentorIconLabel = binding.layoutFooter.tvHeader;
            Context context = mContext;
            // A missing context or drawable throws here; the catch at the end logs it, and the
            // rest of the setup is skipped.
            if (context == null) {
                throw new NullPointerException();
            }
            Drawable internalMentorIcon = ContextCompat.getDrawable(context, R.drawable.ic_presentation);
            if (internalMentorIcon == null) {
                throw new NullPointerException();
            }
            internalMentorIconLabel.setCompoundDrawablesWithIntrinsicBounds(internalMentorIcon, null, null, null);
            TextView externalMentorLabel = binding.layoutHeader.tvHeader;
            externalMentorLabel.setText(BindingUtils.getString(R.string.externalMentor));
            TextView externalMentorIconLabel = binding.layoutHeader.tvHeader;
            Context context1 = mContext;
            if (context1 == null) {
                throw new NullPointerException();
            }
            Drawable externalMentorIcon = ContextCompat.getDrawable(context1, R.drawable.ic_presentation);
            if (externalMentorIcon == null) {
                throw new NullPointerException();
            }
            externalMentorIconLabel.setCompoundDrawablesWithIntrinsicBounds(externalMentorIcon, null, null, null);
            // Both mentor panels start collapsed whatever their earlier state.
            binding.layoutFooter.expandableLayout.collapse();
            binding.layoutHeader.expandableLayout.collapse();
            InternshipWeeklyFeedbackPojo weeklyFeedback = this.weeklyFeedback;
            // A week id of -1 means there is no feedback for this week
            if (weeklyFeedback.getWeekId() != -1) {
                bindFeedbackData();
                // Shows the scrolling content and hides the empty panel; the null message leaves
                // the empty text as it was.
                showContentOrEmpty(View.GONE, View.VISIBLE, View.GONE, null);
                return;
            }
            // No feedback: content hidden and the empty panel shown with the no-feedback message.
            showContentOrEmpty(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(R.string.emptyWeeklyFeedback));
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Builds a ring chart with one slice per parameter, sized by its weekly rating and colored
     * with that parameter's color; ratings 4, 2 and 2 give slices of one half, one quarter and one
     * quarter.
     */
    public final void setupPieChart() {
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            // Entries and colors are added in the same order, so slice k gets color k.
            for (InternshipParameterPojo parameter : weeklyFeedback.getListParameters()) {
                entries.add(new PieEntry(parameter.getParamWeeklyRating(),
                        String.valueOf(parameter.getParamWeeklyRating())));
                colors.add(Integer.valueOf(parameter.getParamColor()));
            }
            binding.layoutBody.pieChart.setHoleColor(0);
            PieChart pieChart = binding.layoutBody.pieChart;
            // A hole of 75% of the radius leaves only a thin colored ring.
            pieChart.setHoleRadius(75.0F);
            PieChart pieChart1 = binding.layoutBody.pieChart;
            pieChart1.setTransparentCircleRadius(10.0F);
            // The slices sweep in over 2000 ms.
            binding.layoutBody.pieChart.animateY(2000);
            binding.layoutBody.pieChart.setTouchEnabled(false);
            // Slices use the raw ratings, not percentages.
            binding.layoutBody.pieChart.setUsePercentValues(false);
            PieChart legendChart = binding.layoutBody.pieChart;
            ComponentBase legend = legendChart.getLegend();
            legend.setEnabled(false);
            PieChart descriptionChart = binding.layoutBody.pieChart;
            ComponentBase description = descriptionChart.getDescription();
            description.setEnabled(false);
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setDrawValues(false);
            PieData pieData = new PieData(pieDataSet);
            PieChart dataChart = binding.layoutBody.pieChart;
            // The data set is attached here; the styling calls below change the same set object.
            dataChart.setData(pieData);
            pieDataSet.setValueTextSize(12.0F);
            pieDataSet.setValueTextColor(-1);
            pieDataSet.setHighlightEnabled(true);
            pieDataSet.setSliceSpace(0.1F);
            pieDataSet.setColors(colors);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Draws the weekly ratings on a 0–5 radar web. Every data set holds all the ratings, and set j
     * marks its own point j with a dot in parameter j's color. With three parameters rated 4, 3
     * and 5, there are three sets that each hold 4, 3, 5, and the dots sit at x = 0, 1 and 2 of
     * sets 0, 1 and 2.
     */
    public final void setupRadarChart() {
        try {
            int layoutWeeklyChart = ViewIds.layoutWeeklyChart;
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            // Cached lookup of the chart layout in the fragment's view
            View chartLayout = (View) viewCache.get(layoutWeeklyChart);
            // On a cache miss the layout is looked up in the fragment's view and stored; with no
            // view it stays null, the next lookup throws, and the catch logs it, so nothing is
            // drawn.
            if (chartLayout == null) {
                View root = getView();
                if (root == null) {
                    chartLayout = null;
                } else {
                    chartLayout = root.findViewById(layoutWeeklyChart);
                    viewCache.put(layoutWeeklyChart, chartLayout);
                }
            }
            RadarChart radarChart = (RadarChart) chartLayout.findViewById(ViewIds.weeklyFeedbackRadarChart);
            int paramCount = weeklyFeedback.getListParameters().size();
            // Both arrays are keyed by parameter index, so position k in each refers to the same
            // parameter.
            SparseArray paramNames = new SparseArray<>(paramCount);
            int scoreCount = weeklyFeedback.getListParameters().size();
            SparseArray scores = new SparseArray<>(scoreCount);
            ArrayList entries = new ArrayList<>();
            ArrayList<IRadarDataSet> dataSets = new ArrayList<>();
            ArrayList colorsList = new ArrayList<>();
            int size = weeklyFeedback.getListParameters().size();
            int i = 0;
            // Names and colors share index order with the parameter list; colorsList.get(j) below
            // relies on this.
            for (int index = 0; index < size; index++) {
                paramNames.append(index, weeklyFeedback.getListParameters().get(index).getParamName());
                colorsList.add(Integer.valueOf(weeklyFeedback.getListParameters().get(index).getParamColor()));
            }
            XAxis xAxis = radarChart.getXAxis();
            xAxis.setXOffset(0.0F);
            xAxis.setYOffset(0.0F);
            // Spoke labels are not drawn on the chart.
            xAxis.setDrawLabels(false);
            ArrayList labels = new ArrayList<>();
            int labelCount = paramNames.size();
            for (int index = 0; index < labelCount; index++) {
                labels.add(((String) paramNames.get(index)).toString());
            }
            YAxis yAxis = radarChart.getYAxis();
            // The y axis runs from 0 to 5, a span of |5 - 0| = 5.
            yAxis.setAxisMinimum(0.0F);
            yAxis.setAxisMaximum(5.0F);
            yAxis.setTextSize(8.0F);
            if (!BindingUtils.isLightTheme()) {
                // This color is overwritten by the setTextColor call after the formatter is set.
                yAxis.setTextColor(R.color.colorWhite);
            }
            yAxis.setValueFormatter(new WeekdayAxisFormatter());
            // Forcing 6 evenly spaced labels over 0..5 gives one label per whole step: 0, 1, 2, 3,
            // 4, 5.
            yAxis.setLabelCount(6, true);
            yAxis.setDrawLabels(true);
            yAxis.setDrawAxisLine(false);
            yAxis.disableDashedLimitLine();
            // The axis text color follows the BindingUtils.isLightTheme() check: black when it is true, white
            // otherwise.
            yAxis.setTextColor(BindingUtils.isLightTheme()
                    ? BindingUtils.getColor(R.color.colorBlack)
                    : BindingUtils.getColor(R.color.colorWhite));
            int ratingCount = weeklyFeedback.getListParameters().size();
            for (int index = 0; index < ratingCount; index++) {
                // Ratings are stored in their String form and parsed back to float in the loop
                // below.
                scores.append(index, String.valueOf(weeklyFeedback.getListParameters().get(index).getParamWeeklyRating()));
            }
            entries.clear();
            // One highlight slot per data set, filled as highlights[j] while set j is built.
            Highlight[] highlights = new Highlight[scores.size()];
            int dataSetCount = weeklyFeedback.getListParameters().size();
            int j = 0;
            // One data set per parameter, each drawn in that parameter's color
            while (j < dataSetCount) {
                ArrayList<RadarEntry> radarEntries = new ArrayList<>();
                int entryCount = weeklyFeedback.getListParameters().size();
                // i is declared outside the outer loop and reset to 0 at the end of each pass;
                // without that reset, every set after the first would get no entries.
                for (; i < entryCount; i++) {
                    Object score = scores.get(i);
                    float parseFloat = Float.parseFloat((String) score);
                    radarEntries.add(new RadarEntry(parseFloat));
                    if (i == j) {
                        // Marks x = j with y 0 in data set j, so each set shows a dot at its own
                        // parameter's spoke.
                        highlights[j] = new Highlight(j, 0.0F, j);
                    }
                }
                RadarDataSet radarDataSet = new RadarDataSet(radarEntries, "");
                // Only the first set is filled, so the area is shaded once and the other sets draw
                // outlines over it.
                radarDataSet.setDrawFilled(j == 0);
                radarDataSet.setFillColor(BindingUtils.getColor(R.color.steelblue));
                radarDataSet.setColor(BindingUtils.getColor(R.color.steelblue));
                radarDataSet.setHighlightLineWidth(0.0F);
                radarDataSet.setDrawHighlightCircleEnabled(true);
                Object fillColor = colorsList.get(j);
                // The dot's stroke and fill both use parameter j's color, while the set's line and
                // fill stay steelblue.
                radarDataSet.setHighlightCircleStrokeColor(((Number) fillColor).intValue());
                Object lineColor = colorsList.get(j);
                radarDataSet.setHighlightCircleFillColor(((Number) lineColor).intValue());
                radarDataSet.disableDashedHighlightLine();
                radarDataSet.setDrawVerticalHighlightIndicator(false);
                radarDataSet.setDrawHorizontalHighlightIndicator(false);
                radarDataSet.setHighlightCircleOuterRadius(BindingUtils.getDimension(R.dimen.sp_2));
                // An inner radius of 0 makes the highlight circle a solid dot of the sp_2
                // dimension.
                radarDataSet.setHighlightCircleInnerRadius(0.0F);
                dataSets.add(radarDataSet);
                j++;
                i = 0;
            }
            RadarData radarData = new RadarData(dataSets);
            radarData.setHighlightEnabled(true);
            radarData.setDrawValues(false);
            ComponentBase legend = radarChart.getLegend();
            legend.setEnabled(true);
            ComponentBase description = radarChart.getDescription();
            description.setEnabled(false);
            radarChart.animateXY(1200, 1200, Easing.EasingOption.EaseInOutQuad,
                    Easing.EasingOption.EaseInOutQuad);
            radarChart.setData(radarData);
            // The legend ends up hidden; this call overrides the enable call above.
            ComponentBase legend1 = radarChart.getLegend();
            legend1.setEnabled(false);
            radarChart.setDrawWeb(true);
            // Highlights are applied after setData so their data set indexes refer to the sets
            // just attached.
            radarChart.highlightValues(highlights);
            // Turning off enable, click and touch keeps the chosen highlights fixed, since taps
            // cannot move them.
            radarChart.setEnabled(false);
            radarChart.setClickable(false);
            radarChart.setTouchEnabled(false);
            radarChart.setWebLineWidth(2.0F);
            radarChart.setWebLineWidthInner(1.0F);
            radarChart.setRotationAngle(0.0F);
            // Forces a redraw with the new data and settings.
            radarChart.invalidate();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A new layout is about to be inflated, so views cached from the previous one must not be
        // returned.
        if (viewCache != null) {
            viewCache.clear();
        }
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = (FragmentWeeklyInternshipFeedbackPagerBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_weekly_internship_feedback_pager, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            // When the arguments are null, weeklyFeedback and overallPerformance keep whatever values they
            // already hold.
            if (getArguments() == null) {
                setupViews();
                setListeners();
                return;
            }
            Bundle arguments = getArguments();
            // Keys match those written in newInstance.
            weeklyFeedback = (InternshipWeeklyFeedbackPojo) arguments.getParcelable("weeklyInternshipFeedback");
            Bundle arguments1 = getArguments();
            overallPerformance = arguments1.getString("paramOverallScore");
            setupViews();
            setListeners();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }

    /**
     * Static accessors let code that holds only the fragment reach its binding, the button
     * highlighting and the two chart builders.
     */
    public static final FragmentWeeklyInternshipFeedbackPagerBinding getBinding(WeeklyFeedbackFragment fragment) {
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
        // Codes go in order: footer panel 0, header panel 1, numeric button 2, pie button 3, radar
        // button 4. These are listener codes, not the chart types 1–3 used by
        // highlightChartButton.
        binding.layoutFooter.layoutContainer.setOnClickListener(new InternshipFeedbackClickListener(0, this));
        binding.layoutHeader.layoutContainer.setOnClickListener(new InternshipFeedbackClickListener(1, this));
        binding.layoutBody.textViewOne.setOnClickListener(new InternshipFeedbackClickListener(2, this));
        binding.layoutBody.imageViewLeft.setOnClickListener(new InternshipFeedbackClickListener(3, this));
        binding.layoutBody.imageViewRight.setOnClickListener(new InternshipFeedbackClickListener(4, this));
    }

    @SuppressLint("WrongConstant")
    public final void bindFeedbackData() {
        InternshipWeeklyFeedbackBinding internshipWeeklyFeedbackBinding = binding.layoutBody;
        // Gives the record to the data-binding layout so its expressions can read it.
        internshipWeeklyFeedbackBinding.setFeedback(this.weeklyFeedback);
        TextView lblOverallPerformance = binding.layoutBody.titleView;
        lblOverallPerformance.setText(overallPerformance);
        Context context = mContext;
        WeeklyFeedbackParameterAdapter internshipParameterAdapter;
        // Without a context the adapter stays null, and the list shows nothing.
        if (context != null) {
            ArrayList<InternshipParameterPojo> listParameters = weeklyFeedback.getListParameters();
            internshipParameterAdapter = new WeeklyFeedbackParameterAdapter(listParameters, context);
        } else {
            internshipParameterAdapter = null;
        }
        RecyclerView recyclerView = binding.layoutBody.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        RecyclerView recyclerView2 = binding.layoutBody.recyclerView;
        recyclerView2.setAdapter(internshipParameterAdapter);
        binding.layoutBody.recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling for the list, leaving scroll gestures to its parents; the
        // same is done for the grid below.
        ViewCompat.setNestedScrollingEnabled(binding.layoutBody.recyclerView, false);
        // Selects the numeric button at first, matching the numeric layout that setupViews shows.
        highlightChartButton(1);
        Context context2 = mContext;
        InternshipParameterAdapter internshipParameterAdapter2;
        if (context2 != null) {
            ArrayList<InternshipParameterPojo> listParameters = weeklyFeedback.getListParameters();
            internshipParameterAdapter2 = new InternshipParameterAdapter(listParameters, context2);
        } else {
            internshipParameterAdapter2 = null;
        }
        RecyclerView recyclerView3 = binding.layoutBody.secondRecyclerView;
        Context context3 = mContext;
        // The same parameters are also shown as a grid three columns wide.
        recyclerView3.setLayoutManager(new GridLayoutManager(context3, 3));
        RecyclerView recyclerView4 = binding.layoutBody.secondRecyclerView;
        recyclerView4.setAdapter(internshipParameterAdapter2);
        binding.layoutBody.secondRecyclerView.setHasFixedSize(true);
        ViewCompat.setNestedScrollingEnabled(binding.layoutBody.secondRecyclerView, false);
        Context context4 = mContext;
        // This throw propagates to the caller; from setupViews it is logged, and the content/empty
        // switch that follows is skipped.
        if (context4 == null) {
            throw new NullPointerException();
        }
        ImageRequestManager internalRequests = BindingUtils.with(context4);
        // Loads the internal mentor picture at 40dp by 40dp with the user placeholder in both
        // placeholder slots, kept in the disk cache but not the memory cache, so each load is read
        // from disk or fetched again.
        RequestBuilder internalMentorRequest = GeneratedOutlineSupport.withSizeAndPlaceholders(internalRequests.load(weeklyFeedback.getInternalMentorPic()),
                (int) BindingUtils.getDimension(R.dimen.dp_40),
                (int) BindingUtils.getDimension(R.dimen.dp_40),
                R.drawable.user_placeholder,
                R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
        internalMentorRequest.into(binding.layoutFooter.imgProfile);
        TextView textView2 = binding.layoutFooter.tvSubtitle;
        textView2.setText(weeklyFeedback.getInternalMentorName());
        TextView textView3 = binding.layoutFooter.tvCount;
        String internalRemark;
        // An empty review shows the no-remark text; a null review is not equal to "" and is passed
        // to setText unchanged.
        if ("".equals(weeklyFeedback.getInternalMentorReview())) {
            internalRemark = BindingUtils.getString(R.string.no_remark);
        } else {
            internalRemark = weeklyFeedback.getInternalMentorReview();
        }
        textView3.setText(internalRemark);
        Context context5 = mContext;
        if (context5 == null) {
            throw new NullPointerException();
        }
        ImageRequestManager externalRequests = BindingUtils.with(context5);
        // Same loading rules as the internal mentor picture, shown in the header panel.
        RequestBuilder externalMentorRequest = GeneratedOutlineSupport.withSizeAndPlaceholders(externalRequests.load(weeklyFeedback.getExternalMentorPic()),
                (int) BindingUtils.getDimension(R.dimen.dp_40),
                (int) BindingUtils.getDimension(R.dimen.dp_40),
                R.drawable.user_placeholder,
                R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
        externalMentorRequest.into(binding.layoutHeader.imgProfile);
        TextView textView4 = binding.layoutHeader.tvSubtitle;
        textView4.setText(weeklyFeedback.getExternalMentorName());
        TextView textView5 = binding.layoutHeader.tvCount;
        String externalRemark;
        // Same empty-review rule as the internal mentor.
        if ("".equals(weeklyFeedback.getExternalMentorReview())) {
            externalRemark = BindingUtils.getString(R.string.no_remark);
        } else {
            externalRemark = weeklyFeedback.getExternalMentorReview();
        }
        textView5.setText(externalRemark);
    }

    /**
     * Sets the scroll content and the empty panel to the given visibilities, replaces the empty
     * message only when one is given, and closes the dialog if it is open.
     */
    public final void showContentOrEmpty(int progressVisibility, int contentVisibility, int emptyVisibility,
            String message) {
        FrameLayout frameLayout = binding.scrollView;
        frameLayout.setVisibility(contentVisibility);
        LinearLayout layoutEmpty = binding.viewEmpty.layoutContainer;
        layoutEmpty.setVisibility(emptyVisibility);
        if (message != null) {
            TextView textView = binding.viewEmpty.txtMessage;
            textView.setText(message);
        }
        // Copied to a local so the null check and the dismiss act on the same reference.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Marks one chart button as selected: 1 is the numeric text button, 2 the left pie image and 3
     * the right radar image, and any other value returns with no change. The chosen button gets
     * graph_bg_selected and a selected icon, or background-colored text; the other two go back to
     * graph_bg with the plain icon or pelorous text. For example, 2 selects the pie button and
     * resets the radar and text buttons.
     */
    public final void highlightChartButton(int chartType) {
        if (chartType != 1) {
            ImageView selectedButton;
            if (chartType != 2) {
                if (chartType != 3) {
                    return;
                }
                binding.layoutBody.textViewOne.setTextColor(BindingUtils.getColor(R.color.pelorous));
                binding.layoutBody.textViewOne.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutBody.imageViewLeft.setImageResource(R.drawable.ic_pie_graph);
                binding.layoutBody.imageViewLeft.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutBody.imageViewRight.setImageResource(R.drawable.ic_radar_chart_selected);
                selectedButton = binding.layoutBody.imageViewRight;
            } else {
                binding.layoutBody.textViewOne.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutBody.textViewOne.setTextColor(BindingUtils.getColor(R.color.pelorous));
                binding.layoutBody.imageViewRight.setImageResource(R.drawable.ic_radar_chart);
                binding.layoutBody.imageViewRight.setBackgroundResource(R.drawable.graph_bg);
                binding.layoutBody.imageViewLeft.setImageResource(R.drawable.ic_pie_graph_selected);
                selectedButton = binding.layoutBody.imageViewLeft;
            }
            // Shared by cases 2 and 3: the button chosen in that branch gets the selected
            // background.
            selectedButton.setBackgroundResource(R.drawable.graph_bg_selected);
        } else {
            binding.layoutBody.imageViewRight.setImageResource(R.drawable.ic_radar_chart);
            binding.layoutBody.imageViewRight.setBackgroundResource(R.drawable.graph_bg);
            binding.layoutBody.imageViewLeft.setImageResource(R.drawable.ic_pie_graph);
            binding.layoutBody.imageViewLeft.setBackgroundResource(R.drawable.graph_bg);
            // Numeric selected: its text takes the background color so it shows on the selected
            // background.
            binding.layoutBody.textViewOne.setTextColor(BindingUtils.getColor(R.color.colorBackground));
            binding.layoutBody.textViewOne.setBackgroundResource(R.drawable.graph_bg_selected);
        }
    }
}
