/*
 * Binds a three-view row to an InternshipParameterPojo: a colour swatch and the parameter name.
 * The parameter is stored but not registered for observation, so the row changes only when
 * setParameter or invalidateAll runs. setParameter sets bit 1, invalidateAll sets bit 2, and
 * executeBindings redraws both views when either bit is set.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.InternshipParameterPojo;

public class InternshipParamBinding extends InternshipParameterRowBinding {
  /**
   * There are no includes and no id-only views, so mapBindings fills slots 0 to 2 from tagged
   * views alone.
   */
  public static final IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so the binding is pending until invalidated.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout mboundView0;
  public final ImageView mboundView1;
  public final TextView mboundView2;

  public InternshipParamBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                                                  sIncludes, sViewsWithIds));
  }

  private InternshipParamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
              );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full-invalidate bit. It is assigned, replacing a pending bit 1, but it still
      // falls in the 0x3 mask.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setParameter(InternshipParameterPojo parameter) {
    // No updateRegistration call is made, so later changes inside the pojo do not reach this row.
    this.parameter = parameter;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so this always declines the change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the parameter is null: colour 0 yields a fully transparent
    // ColorDrawable, and the name is written as null.
    int paramColor = 0;
    java.lang.String paramName = null;
    InternshipParameterPojo parameter = this.parameter;

    if ((dirtyFlags & 0x3L) != 0) {

      if (parameter != null) {
        paramColor = parameter.getParamColor();
        paramName = parameter.getParamName();

      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // the parameter's colour is shown as the swatch background
      ColorDrawable paramColorDrawable = new ColorDrawable(paramColor);
      this.mboundView1.setBackground(paramColorDrawable);
      TextViewBindingAdapter.setText(this.mboundView2, paramName);
    }
  }
}
