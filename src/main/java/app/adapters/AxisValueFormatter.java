/*
 * Chart value formatter that turns each value into a string and returns whatever the feedback
 * adapter's roundOffFloat makes of it; the entry, index and viewport handler are ignored.
 */
package app.adapters;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class AxisValueFormatter implements IValueFormatter {
    public final SectionsFeedbackAdapter formatter;

    public AxisValueFormatter(SectionsFeedbackAdapter sectionsFeedbackAdapter) {
        this.formatter = sectionsFeedbackAdapter;
    }

    @Override
    public final String getFormattedValue(float value, Entry axis, int i, ViewPortHandler handler) {
        return this.formatter.roundOffFloat(String.valueOf(value));
    }
}
