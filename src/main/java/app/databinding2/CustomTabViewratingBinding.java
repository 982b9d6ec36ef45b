/*
 * Binds a layout whose only mapped view is the root text view in slot 0, with no variables. The
 * constructor tags the root and calls invalidateAll, and executeBindings only clears the flag, so
 * after its first pass the binding has nothing left to do.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CustomTabViewratingBinding extends SingleTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public CustomTabViewratingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and viewsWithIds is null because the root is the only view to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private CustomTabViewratingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observables are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.tvTitle.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to write, so this only clears the flags and hasPendingBindings() turns
        // false.
        synchronized (this) {
            long l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = null;
    }
}
