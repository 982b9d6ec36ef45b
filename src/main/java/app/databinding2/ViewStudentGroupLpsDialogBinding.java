/*
 * Concrete binding for a dialog with a group title, a close button, a progress bar and a recycler
 * list of group members inside a root linear layout. It has no bindable variables or observers.
 * invalidateAll sets one flag and requests a rebind, hasPendingBindings reports whether that flag
 * is still set, and executeBindings clears it without touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;

public class ViewStudentGroupLpsDialogBinding extends ImageListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 4 are the four id-mapped views; slot 0 is the root layout, which is why
     * mapBindings is sized 5.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tv_group_title, 1);
        viewsWithIds.put(R.id.btnclose, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.listGroupMembers, 4);
    }

    public ViewStudentGroupLpsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ViewStudentGroupLpsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass as close button, root, member list, progress, title, so
        // the slot numbers are deliberately out of order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0],
                (RecyclerView) bindings[4], (ProgressBar) bindings[3], (TextView) bindings[1]);
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1l;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }


}
