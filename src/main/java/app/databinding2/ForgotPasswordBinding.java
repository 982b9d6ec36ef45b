/*
 * Binds the password-reset layout, which has no binding expressions. The constructor maps six
 * views, five by resource id through viewIdMap and the root RelativeLayout at slot 0, hands the
 * five to the parent binding and keeps the root here. executeBindings only clears the dirty flags,
 * so the flags matter only to hasPendingBindings and the rebind cycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class ForgotPasswordBinding extends SearchInputBinding {
    
    public static final IncludedLayouts includes = null;
    
    /**
     * Resource id to slot index, filled by the static block; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * -1 marks everything pending until the first binding pass.
     */
    public long dirtyFlags = -1;
    
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.layoutBackground, 1);
        viewIdMap.put(R.id.imgLogo, 2);
        viewIdMap.put(R.id.emailInputLayout, 3);
        viewIdMap.put(R.id.edtEmail, 4);
        viewIdMap.put(R.id.btnResetPswd, 5);
    }

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    // Views are mapped once and shared between the super call and this class.
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent out of id order: 5 the reset button text view, 4 the email field,
        // 3 its input layout, 2 the logo and 1 the background image.
        super(bindingComponent, root, 0, 
                (AppCompatTextView) bindings[5], 
                (AppCompatEditText) bindings[4], 
                (TextInputLayout) bindings[3], 
                (ImageView) bindings[2], 
                (ImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // There is nothing to write to the views; clearing the flags is what makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    
    /**
     * @return true if the data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, as there are no local fields.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change is reported as not handled.
        return false;
    }

    
}
