package app.listeners;

import in.privevex.activities.FacultyStudentLeaveHistoryActivity;
import app.binding.BindingUtils;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Value formatter for the values of the leave chart
 * on the leave history screen.
 */
public class LeaveChartValueFormatter implements IValueFormatter {

    public LeaveChartValueFormatter(FacultyStudentLeaveHistoryActivity activity) {
    }

    /**
     * The float reaches the formatter as its String.valueOf text, e.g. 3.0f arrives as "3.0".
     */
    @Override
    public String getFormattedValue(float value, Entry entry,
                    int index, ViewPortHandler viewPortHandler) {
        return BindingUtils.formatNumber(String.valueOf(value));
    }
}
