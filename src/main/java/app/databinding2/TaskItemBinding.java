/*
 * Binding for a task list item with no bound expressions: it maps ten views, the root at slot 0 by
 * its tag and nine children by id, into InternshipTaskDetailBinding's fields. Its dirty flags only
 * track whether a pass is owed; executeBindings clears them without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class TaskItemBinding extends InternshipTaskDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root LinearLayout from slot 0, kept here because it is not among the super constructor's
     * arguments.
     */
    public final LinearLayout mboundView0;

    /**
     * All bits set at creation; the constructor's invalidateAll narrows this to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ivBook, 1);
        sViewsWithIds.put(R.id.txtViewTitle, 2);
        sViewsWithIds.put(R.id.llViewRemark, 3);
        sViewsWithIds.put(R.id.txtViewTask, 4);
        sViewsWithIds.put(R.id.linearExpandLayout, 5);
        sViewsWithIds.put(R.id.imageViewdots, 6);
        sViewsWithIds.put(R.id.llAddDelete, 7);
        sViewsWithIds.put(R.id.imageViewDelete, 8);
        sViewsWithIds.put(R.id.imageViewAdd, 9);
    }

    public TaskItemBinding(DataBindingComponent component, View root) {
        // 10 slots: the root at 0 plus the id-mapped views at 1 to 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private TaskItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields; the casts must follow the super constructor's parameter order, e.g.
        // slot 9 (imageViewAdd) comes first.
        super(component, root, 0, (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (EditText) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
