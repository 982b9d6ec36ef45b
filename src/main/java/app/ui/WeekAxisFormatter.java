/*
 * Chart axis formatter that maps each axis value to a label from weekList. It falls back to "Week"
 * when no entry matches and returns an empty label for -2.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public final class WeekAxisFormatter implements IAxisValueFormatter {
    public boolean weekState;
    public final ArrayList<String> weekList;

    @Override
    public final String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        // once index -1 has been seen, labels are read one position further
        if (index == -1) {
            this.weekState = true;
        }
        if (this.weekState) {
            index++;
        }
        // Example with weekList [a, b, c] and weekState true: value 0 reads index 1 and shows b,
        // and value 2 reads index 3 and falls back to "Week". Nothing here sets weekState back to
        // false.
        String dateString = "Week";
        if (index < this.weekList.size() && index > -1) {
            Object fromDt = this.weekList.get(index);
            Intrinsics.checkExpressionValueIsNotNull(fromDt, "week[index]");
            dateString = (String) fromDt;
        }
        if (value == -2.0f) {
            return "";
        }
        return dateString;
    }

    public WeekAxisFormatter(boolean weekState, ArrayList<String> weekList) {
        this.weekState = weekState;
        this.weekList = weekList;
    }
}
