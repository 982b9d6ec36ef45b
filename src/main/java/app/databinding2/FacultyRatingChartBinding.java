/*
 * Holds the view references for a rating screen built around a PieChart, with an expandable detail
 * area and three included child bindings: app bar, empty view and no-internet view. The
 * constructor stores the views it keeps and registers each included binding as a child of this
 * one. Child rebinds therefore run through this binding rather than on their own.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.ExpandableLayout;

/**
 * Abstract binding class for a layout with a PieChart, an included app bar,
 * and included empty-view and no-internet-view slots.
 */
public abstract class FacultyRatingChartBinding extends BaseBinding {

    /**
     * Takes the first CardView argument.
     */
    @NonNull public final CardView cardView;
    @NonNull public final AppBarMainBinding appBarLayout;
    @NonNull public final RelativeLayout rlChartData;
    @NonNull public final LinearLayout rvBottomPart;
    @NonNull public final TextView textViewSessionNo;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView txtViewOverAllStudent;
    @NonNull public final TextView txtViewTopicNameFacultyTopicFeedback;
    public final ViewEmptyBinding emptyView;
    public final NoInternetBinding noInternetView;
    public final ImageView iVDetailExpand;
    public final AppCompatImageView imgViewShowGraph;
    public final RelativeLayout rvTopViewDetail;
    /**
     * The MPAndroidChart pie chart that shows the understood, partially understood and not
     * understood split. Its three value labels are the TextViews below.
     */
    public final PieChart topicFeedbackPieChart;
    public final TextView txtViewNotUnderstoodData;
    public final TextView txtViewPartiallyUnderstoodData;
    public final TextView txtViewUnderstoodData;

    // Constructor binds the root view and initializes view references.
    public FacultyRatingChartBinding(Object obj, View view, int i, Button button, CardView cardView, CardView cardView2, AppBarMainBinding appBarMainBinding, ImageView imageView, AppCompatImageView appCompatImageView, ExpandableLayout expandableLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, LinearLayout linearLayout5, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ScrollView scrollView, TextView textView, PieChart pieChart, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2, ViewEmptyBinding viewEmptyBinding, NoInternetBinding noInternetBinding) {
        // Forwards the component, root and observed-field count to the base class before any field
        // is set.
        super(obj, view, i);
        this.cardView = cardView;
        AppBarMainBinding appBarMainBinding2 = appBarMainBinding;
        this.appBarLayout = appBarMainBinding2;
        // Registers the app bar binding as a child. The data binding runtime then routes the
        // child's rebind requests through this binding.
        setContainedBinding(appBarMainBinding2);
        // rlChartData is the first RelativeLayout argument, rvTopViewDetail the fourth and
        // rvBottomPart the fifth LinearLayout. These are positional, so the argument order must
        // not change.
        this.rlChartData = relativeLayout;
        this.rvBottomPart = linearLayout5;
        // The TextView arguments are mapped by position: the first gives the session number, the
        // second and third the subtitle and value, and the fourth, sixth and ninth the three
        // understanding-level values.
        this.textViewSessionNo = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.txtViewOverAllStudent = textView5;
        this.txtViewTopicNameFacultyTopicFeedback = textView7;
        this.iVDetailExpand = imageView;
        this.imgViewShowGraph = appCompatImageView;
        this.rvTopViewDetail = relativeLayout4;
        this.topicFeedbackPieChart = pieChart;
        this.txtViewNotUnderstoodData = textView4;
        this.txtViewPartiallyUnderstoodData = textView6;
        this.txtViewUnderstoodData = textView9;
        ViewEmptyBinding viewEmptyBinding2 = viewEmptyBinding;
        this.emptyView = viewEmptyBinding2;
        // The empty-view and no-internet bindings are registered as children in the same way as
        // the app bar.
        setContainedBinding(viewEmptyBinding2);
        NoInternetBinding noInternetBinding2 = noInternetBinding;
        this.noInternetView = noInternetBinding2;
        setContainedBinding(noInternetBinding2);
    }
}
