/*
 * Binds a bottom sheet whose LinearLayout root includes a horizontal RecyclerView layout, next to
 * a title text view and a close image. mapBindings fills four slots, which the private constructor
 * passes to the superclass. The class binds no variables of its own. It forwards invalidation,
 * pending checks and execution to the one included binding, keeping one bit for that include's
 * changes and one for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.privevex.management.R;

public class SelectedLpAllocationStudentBottomsheetBinding extends ImageToolbarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included recycler_view_horizontal binding, and slots 2
        // and 3 the title and close views.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"recycler_view_horizontal"}, new int[]{1}, new int[]{R.layout.recycler_view_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_title, 2);
        sViewsWithIds.put(R.id.btnclose, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the include and 0x2 a full invalidation. The value starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SelectedLpAllocationStudentBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped once and handed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectedLpAllocationStudentBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the include, observed as local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (RecyclerViewBinding) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is refreshed too, so a full rebind reaches the list's views.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include makes this binding pending as well.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContentBinding((RecyclerViewBinding) object, fieldId);
    }

    public final boolean onChangeContentBinding(RecyclerViewBinding binding, int fieldId) {
        // Only the whole-object change, fieldId 0, sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock before the include runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings; this binding has no views of its own to update.
        executeBindingsOn(contentBinding);
    }
}
