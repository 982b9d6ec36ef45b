package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the donor contribution form. It exposes the input fields and two included
 * RecyclerViewBinding layouts.
 */
public abstract class FormSectionBinding extends BaseBinding {
  @NonNull
  public final EditText contribution;
  @NonNull
  public final EditText referenceNo;
  @NonNull
  public final EditText name;
  @NonNull
  public final TextView tvReferenceDate;
  @NonNull
  public final RecyclerViewBinding firstSection;
  @NonNull
  public final RecyclerViewBinding secondSection;
  @NonNull
  public final TextView txtDonorDetail;
  @NonNull
  public final TextView txtDonorName;
  @NonNull
  public final TextView txtDonorType;
  @NonNull
  public final TextView txtTitle;

  /**
   * Subclasses pass views in this exact order. The two RecyclerViewBinding parameters share a
   * type, so swapping them still compiles.
   */
  public FormSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText contribution, EditText referenceNo, EditText name, TextView tvReferenceDate,
      RecyclerViewBinding firstSection, RecyclerViewBinding secondSection,
      TextView txtDonorDetail, TextView txtDonorName, TextView txtDonorType, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contribution = contribution;
    this.referenceNo = referenceNo;
    this.name = name;
    this.tvReferenceDate = tvReferenceDate;
    this.firstSection = firstSection;
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.firstSection);
    this.secondSection = secondSection;
    setContainedBinding(this.secondSection);
    this.txtDonorDetail = txtDonorDetail;
    this.txtDonorName = txtDonorName;
    this.txtDonorType = txtDonorType;
    this.txtTitle = txtTitle;
  }
}
