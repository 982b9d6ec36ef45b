/*
 * Wires a card layout to a binding that has no bound variables. The card holds two text inputs
 * with their input layouts, plus remove and add-more icons. mapBindings collects the root card and
 * six id'd views into a seven-slot array, and the private constructor hands them to the parent.
 * invalidateAll then marks the binding dirty so a rebind is scheduled, and executeBindings only
 * clears that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class CardAddAreaOfSpecializationBinding extends TextInputFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root card, so the
        // ids take slots 1 to 6, which matches the size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutCommittee, 1);
        sViewsWithIds.put(R.id.etCommitteeName, 2);
        sViewsWithIds.put(R.id.inputLayoutRoleType, 3);
        sViewsWithIds.put(R.id.etRoleType, 4);
        sViewsWithIds.put(R.id.ivRemove, 5);
        sViewsWithIds.put(R.id.ivAddMore, 6);
    }

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll resets it to 0x2.
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public CardAddAreaOfSpecializationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CardAddAreaOfSpecializationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, matching the empty switch in onFieldChange. Slots 2 and 4
        // are the edit texts and slots 1 and 3 their input layouts. The add-more icon at slot 6 is
        // passed before the remove icon at slot 5.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
        switch (localFieldId) {
        }
        return false;
    }

}
