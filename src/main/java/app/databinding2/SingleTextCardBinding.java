/*
 * Concrete CardHorizontalSingleBinding in which slot 0 is the card and slot 1 the tvSingle text,
 * both handed to the base. It observes nothing and binds no values. Its dirty state is just bit
 * 0x2, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class SingleTextCardBinding extends CardHorizontalSingleBinding {
                    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Two slots: the tagged card at 0 and tvSingle, found by id, at 1.
        sViewsWithIds.put(R.id.tvSingle, 1);
            }
    
    public long mDirtyFlags = -1L;

    public SingleTextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SingleTextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (tvSingle) becomes the inherited titleText; the local field count is 0.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1]);
        // Clears the tag that mapBindings used to find the card.
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change reports are always ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
