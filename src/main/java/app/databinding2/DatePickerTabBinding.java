/*
 * Keeps references to a tab layout holding two date pickers with their labels, taken from the
 * arguments a concrete binding passes to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerTabBinding extends BaseBinding {
  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final DatePicker endDatePicker;

  @NonNull
  public final AppCompatTextView startLabel;

  @NonNull
  public final DatePicker startDatePicker;

  /**
   * Only the two pickers, the TabHost and the two labels are stored. datepickerPrev becomes
   * startDatePicker and datePickerNext becomes endDatePicker; textViewPrev and textViewNext become
   * the start and end labels.
   */
  public DatePickerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonStartLayout, DatePicker datepickerPrev, LinearLayout buttonEndLayout,
      DatePicker datePickerNext, TabHost tabHost, FrameLayout tabcontent, TabWidget tabs,
      AppCompatTextView textViewPrev, AppCompatTextView textViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDatePicker = datepickerPrev;
    this.endDatePicker = datePickerNext;
    this.tabHost = tabHost;
    this.startLabel = textViewPrev;
    this.endLabel = textViewNext;
  }
}
