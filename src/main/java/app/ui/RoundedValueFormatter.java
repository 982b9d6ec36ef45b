/*
 * MPAndroidChart value formatter that passes each value's String.valueOf text to
 * BindingUtils.formatNumber and ignores the entry, digit count and view port. INSTANCE is the
 * shared instance.
 */
package app.ui;

import com.github.mikephil.charting.formatter.IValueFormatter;
import app.binding.BindingUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundedValueFormatter implements IValueFormatter {

	public static final RoundedValueFormatter INSTANCE = new RoundedValueFormatter();

	@Override
	public final String getFormattedValue(float v, Entry yAxis, int digits, ViewPortHandler handler) {
		return BindingUtils.formatNumber(String.valueOf(v));
	}
}
