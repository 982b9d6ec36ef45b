/*
 * Abstract binding for a single exemption row. It holds the label text view in a final field and
 * an ExemptionModel in a mutable field, while concrete subclasses implement setExemption. The
 * static bind method binds an existing view against the row_exemption layout through the default
 * component.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ExemptionModel;
import androidx.databinding.DataBindingUtil;

public abstract class RowExemptionBinding extends BaseBinding {
  @NonNull
  public final TextView tvLabel;

  public ExemptionModel mExemption;

  public RowExemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setExemption(@Nullable ExemptionModel exemption);

  @NonNull
  public static RowExemptionBinding bind(@NonNull View view) {
    return (RowExemptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_exemption);
  }
}
