/*
 * Binds a custom snackbar layout with a message text and deny and allow buttons inside a
 * LinearLayout root. It has no variables or observed fields, so after construction its dirty flag
 * holds at most the full-invalidate bit 1, and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.privevex.management.R;

public class CustomSnackbarLayoutBinding extends DialogButtonsBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 are the message text, the deny button and the allow button; slot 0 is the
        // root LinearLayout, which becomes buttonContainer.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvChangeDateTime, 1);
        viewsWithIds.put(R.id.btnDeny, 2);
        viewsWithIds.put(R.id.btnAllow, 3);
    }

    public long dirtyFlags = -1;

    public CustomSnackbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private CustomSnackbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having no cases; the argument order puts
        // allow (slot 3) before deny (slot 2).
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2],
                (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
