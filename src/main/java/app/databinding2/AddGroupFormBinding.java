/*
 * Holds typed references to a form layout's views, which a subclass constructor passes in and this
 * constructor stores in public final fields after the base class is set up. Several arguments are
 * stored in more than one field, so two field names can point at one view object: actionSubmit,
 * for example, is stored in tvLabel, btnAddFaculty and tvHelp. Code that changes a view through
 * one name changes it for every other name sharing that argument. Nothing here reads or writes
 * view content.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddGroupFormBinding extends BaseBinding {
  @NonNull
  public final EditText etGroupName;
  @NonNull
  public final LinearLayout layoutDetails;
  @NonNull
  public final RelativeLayout layoutRoot;
  @NonNull
  public final LinearLayout layoutSubmit;
  @NonNull
  public final Spinner spSpinner;
  @NonNull
  public final Switch switchToggle;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final TextView tvHelp;
  @NonNull
  public final TextView tvHint;
  @NonNull
  public final TextView tvLabel;
  @NonNull
  public final TextView tvNote;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;

  // The allocation timing page's views, by their ids.
  public final TextView tvAllocationDate, tvAllocationTime, tvSubmissionDate, tvSubmissionTime;
  public final TextView tvEvaluationDate, tvEvaluationTime, lblSubmission, lblEvalution, btnAddFaculty;
  public final LinearLayout layoutEvalution, llayoutOnlineSubmission;
  public final RelativeLayout layoutAddFaculty;
  public final EditText edtGroupName;
  public final Spinner spAddFaculty;
  public final Switch switchOnlineMode;

  /**
   * Arguments reach fields by their position in this list, not by matching names: the argument
   * called tvNote is stored in tvAllocationDate, while the tvNote field gets tvSuccessSubTitle.
   * Callers must pass views in exactly this order.
   */
  public AddGroupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSubmit, EditText etGroupName, RelativeLayout groupForm, LinearLayout layoutAdd,
      LinearLayout layoutActionPlan, TextView layoutName, TextView layoutStatus,
      LinearLayout layoutSubmission, RadioButton radioButtonSearchAll,
      RadioButton radioButtonSearchMyGroup, RadioGroup radioGroup, Spinner spTypeSelector,
      Switch switchEvaluation, TextView tvNote, TextView tvStudentCount, TextView tvSuccess,
      TextView tvSuccessDescription, TextView tvSuccessSubTitle, TextView tvSuccessTitle,
      TextView tvSubjectName) {
    // Java requires the base constructor to run first, so fields are assigned only after the
    // binding component, root and local field count are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = actionSubmit;
    this.tvAllocationDate = tvNote;
    this.tvAllocationTime = tvStudentCount;
    this.tvSubmissionDate = tvSuccessSubTitle;
    this.tvSubmissionTime = tvSuccessTitle;
    this.tvEvaluationDate = tvSuccess;
    this.tvEvaluationTime = tvSuccessDescription;
    this.lblSubmission = layoutStatus;
    this.lblEvalution = layoutName;
    this.btnAddFaculty = actionSubmit;
    this.layoutEvalution = layoutAdd;
    this.llayoutOnlineSubmission = layoutSubmission;
    this.layoutAddFaculty = groupForm;
    // edtGroupName and etGroupName both hold the same EditText, and layoutAddFaculty and
    // layoutRoot both hold groupForm.
    this.edtGroupName = etGroupName;
    this.spAddFaculty = spTypeSelector;
    this.switchOnlineMode = switchEvaluation;
    this.etGroupName = etGroupName;
    this.layoutRoot = groupForm;
    this.layoutSubmit = layoutAdd;
    this.tvTitle = tvSuccess;
    this.tvSubtitle = tvSuccessDescription;
    this.layoutDetails = layoutSubmission;
    // spSpinner ends up as the same Spinner as spAddFaculty, and switchToggle as the same Switch
    // as switchOnlineMode.
    spSpinner = spTypeSelector;
    this.switchToggle = switchEvaluation;
    this.tvDescription = tvSuccessTitle;
    this.tvHelp = actionSubmit;
    this.tvError = layoutStatus;
    this.tvCount = layoutName;
    this.tvNote = tvSuccessSubTitle;
    this.tvHint = tvStudentCount;
  }
}
