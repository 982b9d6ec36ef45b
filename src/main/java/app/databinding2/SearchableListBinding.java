package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a searchable list screen. It holds a search bar, a spinner, three checkboxes
 * and an included recycler layout.
 */
public abstract class SearchableListBinding extends BaseBinding {

  public final TextView titleText;

  public final Button applyButton;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final AppCompatCheckBox thirdCheckBox;

  public final LinearLayout headerLayout;

  public final RelativeLayout secondLayout;

  public final RecyclerViewBinding recyclerInclude;

  public final SearchView searchBar;

  public final Spinner spinner;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The argument order must match the subclass's call. The included recycler binding is also
   * registered below.
   */
  public SearchableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button applyButton, CheckBox firstCheckBox,
      CheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, LinearLayout firstLayout,
      RelativeLayout clearLayout, LinearLayout headerLayout, LinearLayout middleLayout,
      RelativeLayout secondLayout, RecyclerViewBinding recyclerInclude, SearchView searchBar,
      Spinner spinner, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.applyButton = applyButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.headerLayout = headerLayout;
    this.secondLayout = secondLayout;
    this.recyclerInclude = recyclerInclude;
    // Links the included binding to this one, so rebind requests from the included layout are
    // handled through this binding.
    setContainedBinding(this.recyclerInclude);
    this.searchBar = searchBar;
    this.spinner = spinner;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
