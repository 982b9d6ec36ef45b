/*
 * Abstract binding for the internship parameter row layout. It holds the InternshipParameterPojo
 * shown in the row and leaves setParameter to the concrete subclass. bind attaches the binding to
 * an inflated row view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

public abstract class InternshipParameterRowBinding extends BaseBinding {
  @Nullable
  public InternshipParameterPojo parameter;

  public InternshipParameterRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Casts the binding obtained for row_internship_parameter, so the view must come from that
   * layout.
   */
  public static InternshipParameterRowBinding bind(@NonNull View view) {
    return (InternshipParameterRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_internship_parameter);
  }

  public abstract void setParameter(@Nullable InternshipParameterPojo parameter);
}
