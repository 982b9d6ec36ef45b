/*
 * Holds direct references to the grievance filter screen's buttons, date fields and expandable
 * filter lists, so callers can reach them without lookups. GrievanceFilterBindingImpl finds the
 * views in the inflated layout and passes them to the constructor. The constructor stores them
 * once the base class is set up. The fields are final, so they stay fixed for the binding's
 * lifetime.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.privevex.view.GrievanceFilterExpandableListItem;

public abstract class GrievanceFilterBinding extends BaseBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final GrievanceFilterExpandableListItem categoryFilterList;

  @NonNull
  public final TextInputEditText endDateEdit;

  @NonNull
  public final TextInputEditText startDateEdit;

  @NonNull
  public final GrievanceFilterExpandableListItem priorityFilterList;

  @NonNull
  public final GrievanceFilterExpandableListItem statusFilterList;

  /**
   * Views are assigned by argument position, so each argument must have the matching role. The
   * impl passes the etEndDate slot as endDateEdit and the etStartDate slot as startDateEdit.
   */
  public GrievanceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button resetButton, Button applyButton,
      GrievanceFilterExpandableListItem categoryFilterList, TextInputEditText endDateEdit,
      TextInputEditText startDateEdit, RelativeLayout layoutTopBar,
      GrievanceFilterExpandableListItem priorityFilterList,
      GrievanceFilterExpandableListItem statusFilterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.categoryFilterList = categoryFilterList;
    this.endDateEdit = endDateEdit;
    this.startDateEdit = startDateEdit;
    this.priorityFilterList = priorityFilterList;
    this.statusFilterList = statusFilterList;
  }
}
