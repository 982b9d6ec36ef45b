/*
 * Dialog fragment that lets the user pick a start and an end date on two tabs of a TabHost, then
 * hands them to a DateRangeListener. Callers set listener, the date bounds and the enabled flags
 * before the view is created, because onCreateView reads them only once. onCreateView inflates the
 * layout, builds the tabs, applies bounds and flags, and wires the two labels to
 * DateRangeConfirmListener and DateRangeCancelListener. Those listeners reach back through
 * getBinding and getListener. onStart then sizes the window.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TabHost;

import app.databinding2.DatePickerTabBinding;

import androidx.fragment.app.DialogFragment;
import in.privevex.management.R;
import androidx.databinding.DataBindingUtil;
import app.binding.BindingUtils;

public class DateRangePickerDialog extends DialogFragment
{

  public DateRangeListener listener;
  public DatePickerTabBinding binding;
  /**
   * Bounds are epoch milliseconds, as DatePicker.setMinDate and setMaxDate take them; zero means
   * no bound, and the setter is skipped.
   */
  public long startMinDate = 0L;
  public long startMaxDate = 0L;
  public long endMinDate = 0L;
  public long endMaxDate = 0L;
  /**
   * A disabled tab's date stays at its bound and cannot be picked.
   */
  public boolean startDateEnabled = true;
  public boolean endDateEnabled = true;


  @Override
  public void onStart()
  {
    super.onStart();

    Dialog dialog = getDialog();
    // getDialog can return null, in which case there is no window to size.
    if (dialog == null) return;

    Window window = dialog.getWindow();
    // The dialog spans the full width and wraps its height.
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    binding = (DatePickerTabBinding) DataBindingUtil.inflate
        (
            inflater, R.layout.date_range_picker, container, false
        );

    // A window feature must be requested before the dialog's content is set, which is why this
    // runs in onCreateView.
    getDialog().getWindow()
        .requestFeature(Window.FEATURE_NO_TITLE);

    // A transparent background removes the default dialog frame, so only the inflated layout is
    // drawn.
    getDialog().getWindow()
        .setBackgroundDrawable
            (
                new ColorDrawable
                    (
                        Color.TRANSPARENT
                    )
            );

    final View layout = binding.getRoot();

    // setup must run before addTab for a TabHost taken from a layout, or adding tabs fails.
    binding.tabHost.setup();

    TabHost.TabSpec startSpec = binding.tabHost.newTabSpec(
        BindingUtils.getString(R.string.start_date));
    startSpec.setContent(R.id.start_date_group);
    startSpec.setIndicator(BindingUtils.getString(R.string.start_date));

    TabHost.TabSpec endSpec = binding.tabHost.newTabSpec(BindingUtils.getString(R.string.end_date));
    endSpec.setContent(R.id.end_date_group);
    endSpec.setIndicator(BindingUtils.getString(R.string.end_date));

    // On KitKat and older the calendar view is turned off, so the pickers show only their
    // spinners.
    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
      binding.endDatePicker.setCalendarViewShown(false);
      binding.startDatePicker.setCalendarViewShown(false);
    }

    binding.tabHost.addTab(startSpec);
    binding.tabHost.addTab(endSpec);

    // startMinDate and startMaxDate are applied to endDatePicker, and endMinDate and endMaxDate to
    // startDatePicker.
    if(startMinDate!=0) {
      binding.endDatePicker.setMinDate(startMinDate);
    }

    if(startMaxDate!=0) {
      binding.endDatePicker.setMaxDate(startMaxDate);
    }

    if(endMinDate!=0) {
      binding.startDatePicker.setMinDate(endMinDate);
    }

    if(endMaxDate!=0) {
      binding.startDatePicker.setMaxDate(endMaxDate);
    }

    // In the same crossed way, startDateEnabled sets endDatePicker and endDateEnabled sets
    // startDatePicker.
    binding.endDatePicker.setEnabled(startDateEnabled);
    binding.startDatePicker.setEnabled(endDateEnabled);

    // endLabel confirms and reports the dates; startLabel only cancels. Both dismiss the dialog.
    binding.endLabel.setOnClickListener
        (
            new DateRangeConfirmListener(this)
        );
    binding.startLabel.setOnClickListener
        (
            new DateRangeCancelListener(this)
        );

    return layout;
  }

  /**
   * Static accessors used by the click listeners; binding stays null until onCreateView has run.
   */
  public static DatePickerTabBinding getBinding(DateRangePickerDialog fragment)
  {
    return fragment.binding;
  }

  public static DateRangeListener getListener(DateRangePickerDialog fragment)
  {
    return fragment.listener;
  }

  public interface DateRangeListener
  {
    /**
     * Months arrive zero-based, as DatePicker.getMonth reports them, so January is 0.
     */
    void onDateRangeSet(
        int startDay, int startMonth, int startYear,
        int endDay, int endMonth, int endYear);
  }

}
