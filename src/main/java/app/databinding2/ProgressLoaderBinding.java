/*
 * Binds a progress loader layout that has no binding expressions: a percentage ProgressBar, a
 * loader image and a message text, all found by resource id, plus the root LinearLayout at slot 0.
 * The three child views go to the parent binding. Because executeBindings only clears the dirty
 * flags, those flags serve just hasPendingBindings and the rebind cycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class ProgressLoaderBinding extends ImageProgressBinding {
    
    public static final IncludedLayouts includes = null;
    
    /**
     * Resource id to slot, filled by the static block with slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    public long dirtyFlags = -1;
    
    /**
     * Slot 0, the root, is kept here because the parent constructor takes only the three child
     * views.
     */
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.progress_percentage, 1);
        viewIdMap.put(R.id.imgLoader, 2);
        viewIdMap.put(R.id.txtLoaderMessage, 3);
    }

    public ProgressLoaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // Views are mapped once and shared between the super call and this class.
    private ProgressLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: image at slot 2, progress bar at slot 1, message at
        // slot 3.
        super(bindingComponent, root, 0, 
                (ImageView) bindings[2], 
                (ProgressBar) bindings[1], 
                (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    /**
     * @return true if the data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there are no local fields to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed.
        return false;
    }

    
}
