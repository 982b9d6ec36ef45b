/*
 * Binds the overall topic feedback filter sheet, a layout without data variables. mapBindings
 * gathers the root and eight id-mapped views into nine slots. The private constructor passes four
 * FeedbackFilterExpandableListItem lists (batch, semester, subject, topic name), the reset, apply
 * and close buttons and two RelativeLayouts to OverallTopicFeedbackFilterBinding. It then tags the
 * root and calls invalidateAll once, and executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;

public class OverallTopicFeedbackFilterBindingImpl extends OverallTopicFeedbackFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor replaces them with 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlClose, 1);
        sViewsWithIds.put(R.id.imgCloseBottomSheet, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.batch_filter_list, 4);
        sViewsWithIds.put(R.id.semester_filter_list, 5);
        sViewsWithIds.put(R.id.subject_filter_list, 6);
        sViewsWithIds.put(R.id.topicName_filter_list, 7);
        sViewsWithIds.put(R.id.button_apply_filter, 8);
    }

    public OverallTopicFeedbackFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OverallTopicFeedbackFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to argument: the batch list (slot 4) comes first, then reset (3), apply (8), close
        // (2), the root (0), rlClose (1), and the semester, subject and topic lists (5, 6 and 7).
        // A new view needs an id entry, a larger mapBindings count and an argument here.
        super(bindingComponent, root, 0
                , (in.privevex.view.FeedbackFilterExpandableListItem) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (in.privevex.view.FeedbackFilterExpandableListItem) bindings[5]
                , (in.privevex.view.FeedbackFilterExpandableListItem) bindings[6]
                , (in.privevex.view.FeedbackFilterExpandableListItem) bindings[7]
        );
        // layoutButtons is assigned by the superclass, so this line must follow super().
        this.layoutButtons.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no variables are bound in this layout, so only the dirty flags are cleared
        long dirtyFlags = 0;
        // One lock for the read and the reset keeps a concurrently set bit from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with one bit, which still makes hasPendingBindings() report pending work
            // until the next executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
