/*
 * Turns each chart value into a label by passing the raw float through the activity's static
 * getPercentage helper and appending a percent sign.
 */
package app.adapters;

import com.github.mikephil.charting.formatter.IValueFormatter;

import in.privevex.adapters.FacultyOverallTopicFeedbackActivity;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class ChartValueFormatter implements IValueFormatter {
    /**
     * The activity handed to getPercentage on every call. It is set once, in the constructor.
     */
    public final FacultyOverallTopicFeedbackActivity activity;

    @Override
    public final String getFormattedValue(float v, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return FacultyOverallTopicFeedbackActivity.getPercentage(this.activity, v) + "%";
    }

    public ChartValueFormatter(FacultyOverallTopicFeedbackActivity activity)
    {
        this.activity = activity;
    }
}
