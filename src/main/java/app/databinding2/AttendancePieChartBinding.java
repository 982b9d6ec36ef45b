/*
 * Declares the shared view fields for a pie-chart card: error text, progress bar, content layout,
 * chart, section list and the overall and percentage labels. A concrete subclass maps its layout's
 * views and passes them in. The constructor stores them after the base class setup; nothing here
 * binds data or reacts to changes. The fields are final, so each reference stays fixed for the
 * binding's lifetime.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class AttendancePieChartBinding extends BaseBinding {

    public final TextView errorCourseCompletion;

    public final LinearLayout layoutCourseCompletion;

    public final PieChart pieChartAttendance;

    public final ProgressBar progressCourseCompletion;

    public final RecyclerView recyclerSectionInPieLayout;

    public final TextView tvCourseTitle;

    public final TextView tvOverall;

    public final TextView tvOverallClassParticipant;

    public final TextView tvPercentage;

    public final TextView tvPercentageSymbol;

    /**
     * Parameters follow the order in which a subclass passes its mapped slots, and keeping that
     * order is what ties each view to the right field.
     */
    public AttendancePieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView errorCourseCompletion, LinearLayout layoutCourseCompletion,
          LinearLayout layoutPieLabel, PieChart pieChartAttendance,
          ProgressBar progressCourseCompletion, RecyclerView recyclerSectionInPieLayout,
          TextView tvCourseTitle, TextView tvOverall, TextView tvOverallClassParticipant,
          TextView tvPercentage, TextView tvPercentageSymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorCourseCompletion = errorCourseCompletion;
        this.layoutCourseCompletion = layoutCourseCompletion;
        this.pieChartAttendance = pieChartAttendance;
        this.progressCourseCompletion = progressCourseCompletion;
        this.recyclerSectionInPieLayout = recyclerSectionInPieLayout;
        this.tvCourseTitle = tvCourseTitle;
        this.tvOverall = tvOverall;
        this.tvOverallClassParticipant = tvOverallClassParticipant;
        this.tvPercentage = tvPercentage;
        this.tvPercentageSymbol = tvPercentageSymbol;
    }
}
