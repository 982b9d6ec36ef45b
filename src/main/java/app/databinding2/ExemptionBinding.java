/*
 * Binding for a single exemption row: a LinearLayout root with one label whose text comes from the
 * model's getExemption. setExemption stores the model in the inherited field, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, then writes the label when bit
 * 0x1 or 0x2 is set. No id table exists, so both views are located through binding tags alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExemptionBinding extends RowExemptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null table, mapBindings finds both slots purely from binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;

    public ExemptionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExemptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Under mask 0x3 it forces the label write on the
                // next pass even if no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exemptionExemption = null;
        in.privevex.models.ExemptionModel exemption = mExemption;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the string null, so the label is given null text.
                if (exemption != null) {
                    // read exemption.exemption
                    exemptionExemption = exemption.getExemption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, exemptionExemption);
        }
    }
    @Override
    public void setExemption(in.privevex.models.ExemptionModel Exemption) {
        // The model is stored before the flag is raised, so the requested pass reads it.
        this.mExemption = Exemption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
