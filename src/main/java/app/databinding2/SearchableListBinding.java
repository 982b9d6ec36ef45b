/*
 * Holds the views of a searchable list screen: a search view, a spinner, three check boxes, a
 * button, header texts and an included recycler view binding. The constructor registers that
 * included binding with this one through setContainedBinding. Fields are named differently from
 * the constructor parameters, so callers must follow the parameter order.
 */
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

public abstract class SearchableListBinding extends BaseBinding {

  public final TextView btnSection;

  public final Button btnSort;

  public final CheckBox checkboxGroup;

  public final CheckBox checkboxSection;

  public final AppCompatCheckBox chkSelectStudent;

  public final LinearLayout layoutStudents;

  public final RelativeLayout lnrlytStudents;

  public final RecyclerViewBinding recyclerInclude;

  public final SearchView searchStudnet;

  public final Spinner spSection;

  public final TextView tvNoResult;

  public final TextView tvTotal;

  public final TextView tvTotalAllocation;

  public SearchableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button applyButton, CheckBox firstCheckBox,
      CheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, LinearLayout firstLayout,
      RelativeLayout clearLayout, LinearLayout headerLayout, LinearLayout middleLayout,
      RelativeLayout secondLayout, RecyclerViewBinding recyclerInclude, SearchView searchBar,
      Spinner spinner, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters map onto fields as follows. titleText is btnSection and applyButton is
    // btnSort. The three check boxes are, in order, checkboxGroup, checkboxSection and
    // chkSelectStudent. headerLayout is layoutStudents, secondLayout is lnrlytStudents, searchBar
    // is searchStudnet and spinner is spSection. firstText, secondText and thirdText are
    // tvNoResult, tvTotal and tvTotalAllocation.
    this.btnSection = titleText;
    this.btnSort = applyButton;
    this.checkboxGroup = firstCheckBox;
    this.checkboxSection = secondCheckBox;
    this.chkSelectStudent = thirdCheckBox;
    this.layoutStudents = headerLayout;
    this.lnrlytStudents = secondLayout;
    this.recyclerInclude = recyclerInclude;
    // The included recycler binding is registered right after it is stored, which links its layout
    // to this parent binding.
    setContainedBinding(this.recyclerInclude);
    this.searchStudnet = searchBar;
    this.spSection = spinner;
    this.tvNoResult = firstText;
    this.tvTotal = secondText;
    this.tvTotalAllocation = thirdText;
  }
}
