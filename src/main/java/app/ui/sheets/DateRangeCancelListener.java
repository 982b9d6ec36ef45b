/*
 * Click listener that closes the date range picker dialog without reporting any dates to its
 * listener.
 */
package app.ui.sheets;

import android.view.View;

public class DateRangeCancelListener implements View.OnClickListener
{
  public final DateRangePickerDialog fragment;

  public DateRangeCancelListener(DateRangePickerDialog fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View view)
  {
    fragment.dismiss();
  }
}
