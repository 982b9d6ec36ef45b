/*
 * Binds a row with a root LinearLayout and one BulletTextView found by id. It observes no fields,
 * so its dirty flags only track a pending full rebind, which a binding pass clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.view.BulletTextView;
import androidx.databinding.DataBindingComponent;

public class RelevanceTopicBinding extends RowFacultyTopicRelevanceBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1;

    public final LinearLayout topicLayout;

    static {
        sViewsWithIds.put(R.id.txtViewRelevanceTopic, 1);
    }

    public RelevanceTopicBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the text view at 1, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RelevanceTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observed fields exist, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        , (BulletTextView) bindings[1]);
        this.topicLayout = (LinearLayout) bindings[0];
        this.topicLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. hasPendingBindings stays true from here until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and clears the flags under the lock; no view here takes a value from
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
