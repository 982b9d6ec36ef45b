/*
 * Holds typed references to a dashboard summary screen. It has an app bar include, two cards, a
 * header with icon, title and subtitle, an item list, count, value and label texts, and two more
 * includes for stats and chart. The constructor is called by a concrete subclass and stores these
 * views. It also links each include that is not null to this binding as a contained binding. The
 * includes' rebind requests are then handled through this parent binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.view.ExpandableLayout;

public abstract class DashboardSummaryBinding extends BaseBinding {

    @NonNull
    public final AppBarMainBinding appBarInclude;
    @NonNull
    public final CardView cardViewSummary;
    @NonNull
    public final CardView cardViewDetails;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final RelativeLayout relativeLayoutHeader;
    @NonNull
    public final RecyclerView recyclerViewItems;
    @NonNull
    public final TextView textViewCount;
    @NonNull
    public final TextView textViewLabel1;
    @NonNull
    public final TextView textViewValue;
    @NonNull
    public final TextView textViewLabel2;
    @NonNull
    public final TextView textViewLabel3;
    @NonNull
    public final TextView textViewLabel4;
    @NonNull
    public final ViewEmptyBinding statsInclude;
    @NonNull
    public final NoInternetBinding chartInclude;

    /**
     * Arguments are matched by position, so a subclass must pass every view in exactly this order.
     */
    public DashboardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarMainBinding appBarInclude
            , CardView cardViewSummary
            , CardView cardViewDetails
            , ExpandableLayout expandView
            , AppCompatImageView imageViewExpandCollapse
            , ImageView imageViewIcon
            , TextView textViewStat1
            , TextView textViewStat2
            , TextView textViewStat3
            , TextView textViewTitle
            , TextView textViewSubtitle
            , TextView textViewStat4
            , LinearLayout linearLayout4
            , LinearLayout linearLayout
            , LinearLayout linearLayout2
            , PieChart chart
            , RelativeLayout relativeLayoutHeader
            , RelativeLayout relativeLayout
            , RecyclerView recyclerViewItems
            , TextView textViewCount
            , TextView textViewLabel1
            , TextView textViewDetail
            , TextView textViewValue
            , TextView textViewLabel2
            , TextView textViewLabel3
            , TextView textViewLabel4
            , ViewEmptyBinding statsInclude
            , NoInternetBinding chartInclude
    ) {
        // The base constructor runs first, so this binding exists before any include is linked to
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarInclude = appBarInclude;
        // setContainedBinding makes this binding the parent of the include, so the include's
        // rebind requests go through this binding. When null is passed, the field stays null and
        // the linking is skipped.
        if (this.appBarInclude != null) {
            setContainedBinding(this.appBarInclude);
        }
        this.cardViewSummary = cardViewSummary;
        this.cardViewDetails = cardViewDetails;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.relativeLayoutHeader = relativeLayoutHeader;
        this.recyclerViewItems = recyclerViewItems;
        this.textViewCount = textViewCount;
        this.textViewLabel1 = textViewLabel1;
        this.textViewValue = textViewValue;
        this.textViewLabel2 = textViewLabel2;
        this.textViewLabel3 = textViewLabel3;
        this.textViewLabel4 = textViewLabel4;
        this.statsInclude = statsInclude;
        // The stats include is linked the same way, with the same null check.
        if (this.statsInclude != null) {
            setContainedBinding(this.statsInclude);
        }
        this.chartInclude = chartInclude;
        // The chart include is linked last, so the includes are linked in the order app bar,
        // stats, chart.
        if (this.chartInclude != null) {
            setContainedBinding(this.chartInclude);
        }
    }
}
