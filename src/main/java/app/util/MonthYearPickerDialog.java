/*
 * Builds an AlertDialog holding a month NumberPicker and a year NumberPicker, and reads back the
 * chosen month and year. The constructor inflates the view and resets the shared month state.
 * setMonthRange may then narrow the months and pick the starting one, and buildDialog must follow
 * so the pickers take that range; it creates dialog without showing it. The getters read the
 * pickers, so they need buildDialog first. The month array, bounds and list are static, so a later
 * instance's range also changes what an earlier one reads.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

import in.privevex.management.R;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("InflateParams")
public class MonthYearPickerDialog {
    /**
     * Index 0 is January; setMonthRange and getSelectedMonthIndex treat positions here as 0-based
     * month numbers.
     */
    public static final String[] MONTHS_SHORT = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * displayedMonths, maxMonthIndex and monthList are static and shared; each new instance
     * resets them to all twelve months.
     */
    public static String[] displayedMonths = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public static int minYear = 2000, maxYear = 2100;

    public boolean initialized = false;
    public Activity activity;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public NumberPicker monthPicker, yearPicker;
    public static int maxMonthIndex = displayedMonths.length - 1;
    public static int minMonthIndex = 0;
    /**
     * Position within displayedMonths, not a calendar month; for a Mar–Jun range, May is 2.
     */
    public int selectedMonth;
    public int selectedYear;
    public View dialogView;
    public static ArrayList<String>monthList= new ArrayList<>();

    public void buildDialog(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // With the default minYear of 2000 the test holds and showYear is selectedYear; otherwise
        // it is -1 and the next check sets it back to selectedYear.
        int showYear = (-1 < minYear || -1 > maxYear) ? selectedYear : -1;
        int showMonth = selectedMonth;
        if (showYear == -1) {
            showYear = selectedYear;
        }

        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(dialogView);

        // Initialize components of the picker.
        monthPicker = dialogView.findViewById(R.id.monthNumberPicker);
        monthPicker.setDisplayedValues(displayedMonths);
        monthPicker.setMinValue(minMonthIndex);
        monthPicker.setMaxValue(maxMonthIndex);
        // With wrapping off, setValue below clamps out-of-range values, so a selectedYear left at
        // 0 shows minYear.
        monthPicker.setWrapSelectorWheel(false);
        yearPicker = dialogView.findViewById(R.id.yearNumberPicker);
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setDisplayedValues(null);
        yearPicker.setWrapSelectorWheel(false);

        // Set the current value for month and year.
        monthPicker.setValue(showMonth);
        yearPicker.setValue(showYear);

        // Remove focus of the number picker. We don't want the keyboard to
        // popup when the dialog is displayed.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialogBuilder.setTitle(activity.getString(R.string.alert_dialog_title));
        dialogBuilder.setPositiveButton(activity.getString(R.string.positive_button_text), positiveListener);
        dialogBuilder.setNegativeButton(activity.getString(R.string.negative_button_text), negativeListener);

        initialized = true;
        dialog = dialogBuilder.create();
    }

    /**
     * Maps the picker position back to a 0-based month: in a Mar–Jun range, position 1 is Apr,
     * which gives 3.
     */
    public int getSelectedMonthIndex() {
        return new ArrayList<>(Arrays.asList(MONTHS_SHORT)).indexOf(displayedMonths[monthPicker.getValue()]);
    }

    public String getSelectedMonthName() {
        return displayedMonths[monthPicker.getValue()];
    }

    public int getSelectedYear() {
        return yearPicker.getValue();
    }

    public MonthYearPickerDialog(Activity activity) {
        this.activity = activity;
        dialogView = activity.getLayoutInflater().inflate(R.layout.month_year_pickerdashboard_view, null);
        monthList=new ArrayList<>();
        // The copy keeps later writes into displayedMonths from changing MONTHS_SHORT.
        displayedMonths = MONTHS_SHORT.clone();
        maxMonthIndex = displayedMonths.length - 1;

    }

    /**
     * Indexes must lie in 0..11 or the array reads throw. For example, 2, 5 and 4 give Mar to Jun,
     * selectedMonth 2 and maxMonthIndex 3, and a currentMonth outside the range leaves
     * selectedMonth unchanged.
     */
    public void setMonthRange(int fromMonth, int toMonth,int currentMonth) {
        int fm = fromMonth;
        int tm = toMonth;
        // Bounds are 0-based indexes into MONTHS_SHORT. Only a non-decreasing range is
        // applied; a wrapping pair such as Nov–Feb leaves the previous months in place.
        if(tm>=fm) {
            monthList = new ArrayList<>();

            for (int i = fm; i <= tm; i++) {
                monthList.add(MONTHS_SHORT[i]);
            }
            if (monthList.size() > 0) {
                if (monthList.contains(MONTHS_SHORT[currentMonth])) {
                    int idx = monthList.indexOf(MONTHS_SHORT[currentMonth]);
                    selectedMonth = idx;
                }
                displayedMonths = new String[monthList.size()];
                for (int i = 0; i < monthList.size(); i++) {
                    displayedMonths[i] = monthList.get(i);
                }
                maxMonthIndex = displayedMonths.length - 1;
            }
        }
    }
}
