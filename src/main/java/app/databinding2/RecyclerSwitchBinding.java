/*
 * Holds a header layout, a switch and three included layouts for a subclass: a refreshable list,
 * an empty view and a no-internet view. The constructor stores them and registers each non-null
 * include as a contained binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSwitchBinding extends BaseBinding {

  public final LinearLayout layoutHeader;

  public final RefreshableListBinding recyclerViewInclude;

  public final SwitchCompat switchNotification;

  public final ViewEmptyBinding emptyViewInclude;

  public final NoInternetBinding noInternetInclude;


  /**
   * Arguments are matched by position: the header layout comes second, after a text view, and the
   * switch comes fourth, after the list include.
   */
  public RecyclerSwitchBinding(Object obj, View view, int i2, TextView textView, LinearLayout headerLayout, RefreshableListBinding refreshableListBinding, SwitchCompat switchCompat, ViewEmptyBinding viewEmptyBinding, NoInternetBinding noInternetBinding) {
    super(obj, view, i2);
    this.layoutHeader = headerLayout;
        this.recyclerViewInclude = refreshableListBinding;
        // Each null include is left unregistered and stays null in its field.
        if (refreshableListBinding != null) {
            setContainedBinding(((ViewDataBinding) refreshableListBinding));
        }
    this.switchNotification = switchCompat;
        this.emptyViewInclude = viewEmptyBinding;
        if (viewEmptyBinding != null) {
            setContainedBinding(((ViewDataBinding) viewEmptyBinding));
        }
        this.noInternetInclude = noInternetBinding;
        if (noInternetBinding != null) {
            setContainedBinding(((ViewDataBinding) noInternetBinding));
        }
    }
}
