/*
 * Click listener that closes the date range picker and reports the two picked dates to the
 * dialog's DateRangeListener.
 */
package app.ui.sheets;

import android.view.View;

public class DateRangeConfirmListener implements View.OnClickListener
{
  public final DateRangePickerDialog fragment;

  public DateRangeConfirmListener(DateRangePickerDialog fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    fragment.dismiss();

    // The pickers are read after dismiss. The end picker's day, month and year fill the first
    // three parameters and the start picker's fill the last three. There is no null check, so a
    // listener must be set before the click.
    DateRangePickerDialog.getListener(fragment)
        .onDateRangeSet
            (
                DateRangePickerDialog.getBinding(fragment).endDatePicker.getDayOfMonth(),
                DateRangePickerDialog.getBinding(fragment).endDatePicker.getMonth(),
                DateRangePickerDialog.getBinding(fragment).endDatePicker.getYear(),
                DateRangePickerDialog.getBinding(fragment).startDatePicker.getDayOfMonth(),
                DateRangePickerDialog.getBinding(fragment).startDatePicker.getMonth(),
                DateRangePickerDialog.getBinding(fragment).startDatePicker.getYear()
            );
  }
}
