package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

/**
 * Binding class for the confirm dialog layout.
 * Contains a LinearLayout root with four TextView children for title, message,
 * affirmative button, and dismiss button.
 */
public class ConfirmDialogBinding extends TextViewsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No nested <include> tags are present in this layout.
        sIncludes = null;
        // Slots 1 to 4 hold the four texts and slot 0 the root, giving the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvOk, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public long mDirtyFlags = -1L;
    /** Root layout (LinearLayout) of the dialog. */
    public final LinearLayout mboundView0;

    public ConfirmDialogBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    // Maps the four TextView children from the view hierarchy.
    private ConfirmDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // There are 0 local fields. Arguments go in the order bindings[4], [2], [3], [1], meaning
        // cancel, message, ok and title. That order follows TextViewsBinding's parameter list, not
        // slot order.
        super(component, root, 0,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // No observable fields to update — static text only.
    @Override
    public void executeBindings() {
        long flags;
        // Clearing the flags is what makes hasPendingBindings turn false after one pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // No observable fields to handle.
    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    // Marks binding dirty and requests rebind on next frame.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since no expressions read the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
