/*
 * Chart value formatter that turns a data value into a percent label; the shared INSTANCE holds no
 * state, so it can be reused.
 */
package app.listeners;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import app.binding.BindingUtils;

public final class PercentValueFormatter implements IValueFormatter {
    public static final PercentValueFormatter INSTANCE = new PercentValueFormatter();

    @Override
    public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The value is rounded by BindingUtils.roundOff, formatted by formatNumber, and followed
        // by a literal '%'.
        String temp = String.valueOf(BindingUtils.roundOff(value));
        final StringBuilder sb = new StringBuilder();
        sb.append(BindingUtils.formatNumber(temp));
        sb.append('%');
        return sb.toString();
    }
}
