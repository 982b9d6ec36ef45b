/*
 * Binds an exemption dialog: a title, an input layout with its edit text, and OK and cancel text
 * views under a LinearLayout root, mapped in one six-slot pass with no includes. No fields are
 * observed and no data is bound. The dirty bit therefore only records that a pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ExemptionDialogBinding extends TextInputBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray views;


    static {
        // Slots 1 to 5 hold the five views and slot 0 is the root, six slots in all.
        views = new SparseIntArray();

        views.put(R.id.tvTitle, 1);
        views.put(R.id.exemptionInput, 2);
        views.put(R.id.edtExemption, 3);
        views.put(R.id.tvOk, 4);
        views.put(R.id.tvCancel, 5);
    }

    public long dirtyFlags;
    public final LinearLayout layoutRoot;

    public ExemptionDialogBinding(DataBindingComponent _bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, includes, views));
    }

    private ExemptionDialogBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Field count 0 matches onFieldChange, which reports no change for any id. The casts
        // follow the base constructor's order, so bindings[3], the edit text, comes first.
        super(_bindingComponent, root, 0,

                (AppCompatEditText) bindings[3],
                (TextInputLayout) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);

        // All bits stay set only until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1;

        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing the bits is the whole pass, and it lets hasPendingBindings report false
        // afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass, which requestRebind then schedules.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

}
