/*
 * Chart value formatter that turns each value into a string, for example 4.5f into "4.5", and
 * returns the pager adapter's formatNumber result; entry, index and viewport handler are unused.
 */
package app.adapters;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class LabelValueFormatter implements IValueFormatter {

    public final FeedbackPerformancePagerAdapter formatter;

    public LabelValueFormatter(FeedbackPerformancePagerAdapter feedbackPerformancePagerAdapter) {
        this.formatter = feedbackPerformancePagerAdapter;
    }

    @Override
    public final String getFormattedValue(float value, Entry axis, int i, ViewPortHandler handler) {
        return this.formatter.formatNumber(String.valueOf(value));
    }
}
