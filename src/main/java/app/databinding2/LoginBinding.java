/*
 * Binds the login layout. mapBindings fills eleven slots, the root and the footer text by binding
 * tags and nine views by id, and ten of them are passed to AbstractLoginBinding. The only
 * expression is the footer text built from two string resources. It depends on no variable, so bit
 * 1, which only invalidateAll sets, is the only thing that writes it. After the first pass writes
 * the footer and clears the flags, later passes do nothing until invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class LoginBinding extends AbstractLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 10 come from ids. Slot 1, the footer text, has no entry because, like the root in
     * slot 0, it is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBackground, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.emailInputLayout, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.passwordInputLayout, 6);
        sViewsWithIds.put(R.id.edtPswd, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.txtForgotPswd, 9);
        sViewsWithIds.put(R.id.layoutTemp, 10);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow AbstractLoginBinding's parameter list, not slot order: slot 8 goes first
     * and slot 1 ninth. Each cast must match the view type in the layout, or construction throws a
     * ClassCastException.
     */
    private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[5],
                (AppCompatEditText) bindings[7], (TextInputLayout) bindings[4], (ImageView) bindings[3],
                (ImageView) bindings[2], (ImageView) bindings[10], (TextInputLayout) bindings[6],
                (TextView) bindings[1], (TextView) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The footer text's tag is cleared because it was found by binding tag and carries the
        // footer expression.
        this.forgotText.setTag(null);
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags under the lock means a concurrent invalidateAll either
        // lands before and is handled by this pass, or lands after and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The footer depends on no variable. It is written on the first pass and again only after
        // invalidateAll(), as two string resources joined by one space.
        if ((dirtyFlags & 1L) != 0L) {
            // Example: the constructor's invalidateAll leaves the flags at 1, so the first pass
            // sees 1 & 1 = 1 and sets the text, and a second pass with the flags at 0 leaves the
            // text alone.
            TextViewBindingAdapter.setText(this.forgotText, this.forgotText.getResources().getString(R.string.classroom_plus) + " " + this.forgotText.getResources().getString(R.string.copyright));
        }

    }
}
