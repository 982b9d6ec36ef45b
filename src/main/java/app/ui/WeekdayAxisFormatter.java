/*
 * Chart axis formatter that truncates the axis value to an int, wraps it with the modulo over
 * dayLabels and returns that entry as text, so 9.0 gives index 2 and the label "2".
 */
package app.ui;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public final class WeekdayAxisFormatter implements IAxisValueFormatter {
   public final Integer[] dayLabels = new Integer[]{0, 1, 2, 3, 4, 5, 6};

   @Override
   public String getFormattedValue(float value, AxisBase axis) {
      return String.valueOf(this.dayLabels[(int)value % this.dayLabels.length]);
   }
}
