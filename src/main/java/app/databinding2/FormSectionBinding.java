/*
 * Holds three text inputs, their labels, a header and a section title, plus two nested list
 * bindings. The constructor registers both nested bindings as contained bindings. The class is
 * abstract, so only a subclass creates it.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormSectionBinding extends BaseBinding {
  @NonNull
  public final EditText firstInput;
  @NonNull
  public final EditText secondInput;
  @NonNull
  public final EditText thirdInput;
  @NonNull
  public final TextView headerText;
  @NonNull
  public final RecyclerViewBinding firstSection;
  @NonNull
  public final RecyclerViewBinding secondSection;
  @NonNull
  public final TextView sectionTitle;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView secondLabel;
  @NonNull
  public final TextView thirdLabel;

  /**
   * Parameters map by position onto differently named fields. contribution, referenceNo and name
   * become firstInput to thirdInput, and tvReferenceDate becomes headerText. txtDonorDetail
   * becomes sectionTitle, and txtDonorName, txtDonorType and txtTitle become the three labels.
   */
  public FormSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText contribution, EditText referenceNo, EditText name, TextView tvReferenceDate,
      RecyclerViewBinding firstSection, RecyclerViewBinding secondSection,
      TextView txtDonorDetail, TextView txtDonorName, TextView txtDonorType, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = contribution;
    this.secondInput = referenceNo;
    this.thirdInput = name;
    this.headerText = tvReferenceDate;
    this.firstSection = firstSection;
    // Each nested binding is registered right after it is stored. This routes its rebind requests
    // through this binding.
    setContainedBinding(this.firstSection);
    this.secondSection = secondSection;
    setContainedBinding(this.secondSection);
    this.sectionTitle = txtDonorDetail;
    this.firstLabel = txtDonorName;
    this.secondLabel = txtDonorType;
    this.thirdLabel = txtTitle;
  }
}
