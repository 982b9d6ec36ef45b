package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Base binding for the attendance dashboard: a pie chart, two progress bars, layout sections and
 * summary texts. Subclasses implement the four string setters.
 */
public abstract class AttendanceDashboardBinding extends BaseBinding {
    public final ProgressBar loadingBar;
    public final PieChart attendanceChart;
    public final LinearLayout layoutTop,layoutMiddle,layoutLeft,layoutRight,layoutBottom;
    public final RelativeLayout layoutSummary,panelOne,panelTwo;
    public final ProgressBar secondaryProgress;
    public final TextView titleText,valueText,countText,detailText,subtitleText,
            totalText,presentText,absentText,leaveText,lateText,holidayText;
    public String title,subtitle,count,label;

    public AttendanceDashboardBinding(Object dataBindingComponent, View root, int localFieldCount
            , ProgressBar progress, PieChart pieChart, LinearLayout layout, LinearLayout layouts
            , RelativeLayout layoutSummaries, LinearLayout left, LinearLayout right, LinearLayout bottom
            , ProgressBar progressBar, RelativeLayout relativePanelOne, RelativeLayout relativeLayoutOne
            , TextView title, TextView value, TextView countTxt, TextView detail
            , TextView subtitleTxt, TextView total, TextView presentTxt, TextView absentTxt
            , TextView leaveTxt, TextView lateTxt, TextView holidayTxt) {
        // Arguments are stored by position, and the types cannot catch swapped TextViews or
        // layouts, so callers must keep this exact order. For example, layoutSummaries goes to
        // layoutSummary, while relativePanelOne and relativeLayoutOne go to panelOne and panelTwo.
        super(dataBindingComponent, root, localFieldCount);

        this.loadingBar = progress;
        this.attendanceChart = pieChart;
        this.layoutTop = layout;
        this.layoutMiddle = layouts;
        this.layoutSummary = layoutSummaries;
        this.layoutLeft = left;
        this.layoutRight = right;
        this.layoutBottom = bottom;
        this.secondaryProgress = progressBar;
        this.panelOne = relativePanelOne;
        this.panelTwo = relativeLayoutOne;
        this.titleText = title;
        this.valueText = value;
        this.countText = countTxt;
        this.detailText = detail;
        this.subtitleText = subtitleTxt;
        this.totalText = total;
        this.presentText = presentTxt;
        this.absentText = absentTxt;
        this.leaveText = leaveTxt;
        this.lateText = lateTxt;
        this.holidayText = holidayTxt;
    }

    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setCount(String count);
    public abstract void setLabel(String label);

}
