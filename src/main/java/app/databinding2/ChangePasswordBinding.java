/*
 * Binds a change-password form. It maps twelve views, the root container by its binding tag and
 * eleven by id, and hands them to InputFormBinding's constructor. There are no variables and no
 * expressions, so the dirty flags only record whether a pass is due after creation or after
 * invalidateAll. executeBindings just clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ChangePasswordBinding extends InputFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each id its slot in the array that mapBindings fills; slot 0 is the root. The
     * constructor casts by these numbers, so moving an id to another slot means changing the
     * matching cast as well, or construction can fail with a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOldPassword, 1);
        sViewsWithIds.put(R.id.etOldPswd, 2);
        sViewsWithIds.put(R.id.tilNewPassword, 3);
        sViewsWithIds.put(R.id.etNewPswd, 4);
        sViewsWithIds.put(R.id.tilConfirmPassword, 5);
        sViewsWithIds.put(R.id.etConfirmPswd, 6);
        sViewsWithIds.put(R.id.tilOTP, 7);
        sViewsWithIds.put(R.id.etOTP, 8);
        sViewsWithIds.put(R.id.txtResendOTP, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
        sViewsWithIds.put(R.id.txtNote, 11);
    }

    public long mDirtyFlags = -1L;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed out of numeric order to fit InputFormBinding's parameter list. btnOk in
     * slot 10 comes first, followed by the confirm, new, OTP and old password edit texts from
     * slots 6, 4, 8 and 2.
     */
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[10], (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[2],
                (ConstraintLayout) bindings[0], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[7], (TextInputLayout) bindings[1], (TextView) bindings[11],
                (TextView) bindings[9]);
        // The root container is the only view found by tag, so it is the only view whose tag is
        // cleared.
        this.formContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with the single bit 1; any value other than zero makes
            // hasPendingBindings report work.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No local fields are observed, since the count passed up is 0, so no change report ever
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Nothing is bound, so the pass only clears the flags and hasPendingBindings() returns false afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}
