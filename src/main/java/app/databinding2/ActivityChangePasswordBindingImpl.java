/*
 * Binds the change-password screen's layout to sixteen view slots and hands them to the
 * ActivityChangePasswordBinding constructor, with the root card in slot 0. The layout has no
 * binding expressions and no observed fields, so the dirty-flag cycle only records that a rebind
 * was asked for. invalidateAll sets a flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // Null because this layout includes no other bound layouts.
        INCLUDES = null;
        // Every view except the root card at slot 0 is found by id, which is why only formCard has
        // its tag cleared.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.tvChangePasswordHeader, 1);
        VIEW_INDEX_MAP.put(R.id.ivGoToMainSettings, 2);
        VIEW_INDEX_MAP.put(R.id.layoutCurrentPassword, 3);
        VIEW_INDEX_MAP.put(R.id.tilCurrentPassword, 4);
        VIEW_INDEX_MAP.put(R.id.etCurrentPassword, 5);
        VIEW_INDEX_MAP.put(R.id.btnGoToNewPassword, 6);
        VIEW_INDEX_MAP.put(R.id.btnGoToMainSettings1, 7);
        VIEW_INDEX_MAP.put(R.id.layoutNewPassword, 8);
        VIEW_INDEX_MAP.put(R.id.tilNewPassword, 9);
        VIEW_INDEX_MAP.put(R.id.etNewPassword, 10);
        VIEW_INDEX_MAP.put(R.id.tilConfirmPassword, 11);
        VIEW_INDEX_MAP.put(R.id.etConfirmNewPassword, 12);
        VIEW_INDEX_MAP.put(R.id.showConfirmPwdMessage, 13);
        VIEW_INDEX_MAP.put(R.id.btnStoreNewPassword, 14);
        VIEW_INDEX_MAP.put(R.id.btnGoToMainSettings2, 15);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 16 slots from the view tree and places each view named in
        // VIEW_INDEX_MAP at its slot. The size must exceed the highest slot, 15, or the last
        // button would have nowhere to go.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_INDEX_MAP));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no objects, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0,
                (FloatingActionButton) bindings[7],
                (FloatingActionButton) bindings[15],
                (FloatingActionButton) bindings[6],
                (FloatingActionButton) bindings[14],
                (EditText) bindings[12],
                (EditText) bindings[5],
                (EditText) bindings[10],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[8],
                (CardView) bindings[0],
                (TextView) bindings[13],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[9],
                (TextView) bindings[1]);
        this.formCard.setTag(null);
        // Tagging the root with this binding lets the library find it again from the view, for
        // example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view after the flags are cleared, since the layout declares no
        // binding expressions.
        long dirtyFlags;
        // The read and reset happen under the same lock that invalidateAll uses, so a flag set on
        // another thread cannot slip in between them and be wiped unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier flag value is replaced by the single
            // 0x1 bit.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
