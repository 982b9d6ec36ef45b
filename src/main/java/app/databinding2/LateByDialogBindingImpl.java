/*
 * Maps the views of the late-by dialog: a title, two TextInputLayouts with their edit fields, and
 * OK and cancel text views. The root LinearLayout is kept here. There are no variables or observed
 * fields, so executeBindings only clears the dirty flags, and invalidateAll marks the binding
 * pending and schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class LateByDialogBindingImpl extends LateByDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 7. With the root at slot 0 this gives the 8-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.lateByInput, 2);
        sViewsWithIds.put(R.id.edtLateBy, 3);
        sViewsWithIds.put(R.id.lateReasonInput, 4);
        sViewsWithIds.put(R.id.edtLateReason, 5);
        sViewsWithIds.put(R.id.tvOk, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;


    public LateByDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root LinearLayout plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LateByDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, edtLateBy (slot 3) becomes
        // lateByEditText, tvCancel (slot 7) becomes cancelButton and tvOk (slot 6) becomes
        // okButton.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[5]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]);
        // The root in slot 0 is kept here and its layout tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit; hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so case 0 and every other id return false.
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }


}
