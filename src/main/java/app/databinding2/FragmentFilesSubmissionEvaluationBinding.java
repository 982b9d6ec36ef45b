/*
 * Binds a file-submission evaluation screen: a RelativeLayout root with an included refreshable
 * list, a download button, a download progress area and two text views, all handed to
 * ButtonBarBinding. The included list binding is the only observed field, and its change sets
 * dirty bit 1. invalidateAll sets bit 2 and invalidates the list. executeBindings clears the flags
 * and runs the list binding's pending work, and hasPendingBindings reports pending when either
 * this binding or the list is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentFilesSubmissionEvaluationBinding extends ButtonBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // Seven slots: the root at 0, the included recycler layout's binding at 1, and id-mapped
        // views at 2 to 6.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The include sits directly under the root, in slot 0.
        includedLayouts.setIncludes(0, new String[]{"recycler_view"}, new int[]{1}, new int[]{R.layout.recycler_view});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.btn_download_attachment, 2);
        sViewsWithIds.put(R.id.layout_getting_attachemnt, 3);
        sViewsWithIds.put(R.id.progress_draft_download, 4);
        sViewsWithIds.put(R.id.tvNoFileSelected, 5);
        sViewsWithIds.put(R.id.progress_text_view, 6);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.recyclerViewInclude);
    }

    public FragmentFilesSubmissionEvaluationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentFilesSubmissionEvaluationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows ButtonBarBinding: button, attachment layout, progress bar, progress
        // text (slot 6), list binding, no-file text (slot 5).
        super(bindingComponent, root, 1, (Button) bindings[2], (LinearLayout) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[6], (RefreshableListBinding) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the list binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
    }

    public final boolean onChangeRecyclerView(RefreshableListBinding recyclerView, int fieldId) {
        // Field id 0 sets bit 1. Other ids are ignored and report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the list counts as pending here.
        if (this.recyclerViewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, separate from the list's bit 1.
            this.mDirtyFlags = 2L;
        }
        this.recyclerViewInclude.invalidateAll();
        requestRebind();
    }
}
