/*
 * Abstract binding for an attendance dashboard with a pie chart, a completion progress bar and its
 * text, four stat tabs (each with a title and a value text view), a chart error view and stats
 * loading views. The constructor only stores the views it receives. Subclasses push string values
 * through the four abstract setters: attendance percent, overall score, course completion and
 * setLpCount.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class AttendanceDashboardBinding extends BaseBinding {
    public final ProgressBar completionProgress;
    public final PieChart attendancePieChart;
    public final LinearLayout firstStatTab,chartErrorView,thirdStatTab,fourthStatTab,secondStatTab;
    public final RelativeLayout statsContent,chartContainer,statsActionView;
    public final ProgressBar statsProgress;
    public final TextView firstStatTitle,firstStatValue,fourthStatTitle,fourthStatValue,thirdStatTitle,
            thirdStatValue,chartCenterText,completionText,chartCenterSymbol,secondStatTitle,secondStatValue;
    /**
     * Plain public strings named like the abstract setters' parameters; nothing in this class
     * reads or writes them.
     */
    public String title,subtitle,count,label;

    public AttendanceDashboardBinding(Object dataBindingComponent, View root, int localFieldCount
            , ProgressBar progress, PieChart pieChart, LinearLayout layout, LinearLayout layouts
            , RelativeLayout layoutSummaries, LinearLayout left, LinearLayout right, LinearLayout bottom
            , ProgressBar progressBar, RelativeLayout relativePanelOne, RelativeLayout relativeLayoutOne
            , TextView title, TextView value, TextView countTxt, TextView detail
            , TextView subtitleTxt, TextView total, TextView presentTxt, TextView absentTxt
            , TextView leaveTxt, TextView lateTxt, TextView holidayTxt) {
        super(dataBindingComponent, root, localFieldCount);

        // Constructor arguments map to fields by position, not by name. For example, the layout
        // passed as left becomes thirdStatTab and the text view passed as absentTxt becomes
        // completionText, so callers must keep this exact argument order.
        this.completionProgress = progress;
        this.attendancePieChart = pieChart;
        this.firstStatTab = layout;
        this.chartErrorView = layouts;
        this.statsContent = layoutSummaries;
        this.thirdStatTab = left;
        this.fourthStatTab = right;
        this.secondStatTab = bottom;
        this.statsProgress = progressBar;
        this.chartContainer = relativePanelOne;
        this.statsActionView = relativeLayoutOne;
        this.firstStatTitle = title;
        this.firstStatValue = value;
        this.fourthStatTitle = countTxt;
        this.fourthStatValue = detail;
        this.thirdStatTitle = subtitleTxt;
        this.thirdStatValue = total;
        this.chartCenterText = presentTxt;
        this.completionText = absentTxt;
        this.chartCenterSymbol = leaveTxt;
        this.secondStatTitle = lateTxt;
        this.secondStatValue = holidayTxt;
    }

    public abstract void setAttendancePercent(String title);
    public abstract void setOverallScore(String subtitle);
    public abstract void setCourseCompletion(String count);
    public abstract void setLpCount(String label);

}
