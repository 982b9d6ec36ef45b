/*
 * Binding for a list layout with a title, a recycler list and a cancel text; it has no variables
 * and no includes. Its dirty flags only record that a pass is pending. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings clears the flags without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ExemptionListBinding extends RecyclerTextBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are four slots: 0 is the root layout, and 1 to 3 are the title, list and cancel
        // views found by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.listExemption, 2);
        VIEW_IDS.put(R.id.tvCancel, 3);
        VIEW_IDS.put(R.id.tvTitle, 1);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;

    public ExemptionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private ExemptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing reads the copied flags. Clearing them is what lets hasPendingBindings report
        // false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so every change callback returns
        // false.
        return false;
    }

}
