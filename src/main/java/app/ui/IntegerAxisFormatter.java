/*
 * Chart axis formatter that drops the fraction of each value toward zero: 2.9 shows as "2" and
 * -1.5 as "-1".
 */
package app.ui;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public final class IntegerAxisFormatter implements IAxisValueFormatter {
    public static final IntegerAxisFormatter INSTANCE = new IntegerAxisFormatter();

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf((int) value);
    }
}
