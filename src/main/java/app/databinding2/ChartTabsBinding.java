/*
 * Abstract base that stores the views of a chart screen layout, including six radio buttons, a pie
 * chart, a pager and three included bindings, for a subclass that maps the layout. The constructor
 * assigns each final field once and links every non-null included binding to this binding. It
 * holds no dirty flags and no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ChartTabsBinding extends BaseBinding {

    /**
     * Some parameters are kept under other names: facultyGroup as tabGroup, and llSwipeTabs as
     * dotsLayout; the other views are kept under the names the leave history screen uses.
     */
    public ChartTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarMainBinding appBarLayout, androidx.cardview.widget.CardView cardContainer, android.widget.ImageView logoImage
        , HorizontalScrollView chartScroll, androidx.core.widget.NestedScrollView scrollContainer
        , android.widget.LinearLayout layoutTimeTable, android.widget.LinearLayout layoutFaculty
        , android.widget.TextView chartTitle, com.github.mikephil.charting.charts.PieChart pieChart
        , android.widget.RadioGroup facultyGroup, android.widget.RadioGroup modeGroup, android.widget.RadioButton sessionDone
        , android.widget.RadioButton sessionFiltered, android.widget.RadioButton sessionLeftout
        , android.widget.RadioButton topicDone, android.widget.RadioButton topicFiltered, android.widget.RadioButton topicLeftout
        , android.widget.TextView typeSession, android.widget.TextView typeTopic, ViewEmptyBinding viewEmpty
        , NoInternetBinding noInternet, in.privevex.view.WrappableViewPager viewPager, android.widget.LinearLayout llSwipeTabs) {
        // The parent constructor runs first with the local field count, which the subclass
        // chooses.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        ViewDataBinding viewDataBinding = this.appBarLayout;
        if(viewDataBinding != null) {
            // setContainedBinding makes this binding the container of the app bar include, so the
            // include's rebind requests go through this binding. A null include is skipped.
            setContainedBinding(viewDataBinding);
        }

        this.filterIcon = logoImage;

        this.dotsScrollView = chartScroll;

        this.contentLayout = scrollContainer;

        this.emptyText = chartTitle;

        this.pieChart = pieChart;

        this.tabGroup = facultyGroup;

        this.modeGroup = modeGroup;

        this.allApplicationButton = sessionDone;

        this.approvedButton = sessionFiltered;

        this.approvedByMeButton = sessionLeftout;

        this.pendingButton = topicDone;

        this.rejectedButton = topicFiltered;

        this.rejectedByMeButton = topicLeftout;

        this.totalLabel = typeSession;

        this.leaveLabel = typeTopic;

        this.viewEmpty = viewEmpty;
        ViewDataBinding viewDataBinding2 = this.viewEmpty;
        if(viewDataBinding2 != null) {
            // The empty and no-internet includes get the same link, each only when present.
            setContainedBinding(viewDataBinding2);
        }

        this.noInternet = noInternet;
        ViewDataBinding viewDataBinding3 = this.noInternet;
        if(viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }

        this.viewPager = viewPager;

        this.dotsLayout = llSwipeTabs;

    }
    /**
     * These fields are final and are set in the constructor body, so each must be assigned there
     * exactly once or the class will not compile.
     */
    public final AppBarMainBinding appBarLayout;
    public final ViewEmptyBinding viewEmpty;
    public final android.widget.TextView leaveLabel;
    public final android.widget.TextView emptyText;
    public final NoInternetBinding noInternet;
    public final android.widget.RadioGroup tabGroup;
    public final HorizontalScrollView dotsScrollView;
    public final android.widget.RadioButton allApplicationButton;
    public final android.widget.RadioButton pendingButton;
    public final androidx.core.widget.NestedScrollView contentLayout;
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    public final android.widget.RadioButton rejectedByMeButton;
    public final android.widget.RadioButton approvedByMeButton;
    public final android.widget.RadioButton rejectedButton;
    public final in.privevex.view.WrappableViewPager viewPager;
    public final android.widget.RadioButton approvedButton;
    public final android.widget.ImageView filterIcon;
    public final android.widget.RadioGroup modeGroup;
    public final android.widget.LinearLayout dotsLayout;
    public final android.widget.TextView totalLabel;

}
