/*
 * Formats chart values by turning the float into its String.valueOf text and passing that to
 * BindingUtils.formatNumber; the shared instance holds no state.
 */
package app.ui;

import app.binding.BindingUtils;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class FloatValueFormatter implements IValueFormatter {
    public static final FloatValueFormatter instance = new FloatValueFormatter();

    @Override
    public final String getFormattedValue(float value, Entry entry, int index, ViewPortHandler viewHandler) {
        return BindingUtils.formatNumber(String.valueOf(value));
    }
}
