/*
 * Binding for a received-message item that shows or hides its label text depending on whether the
 * model's name is empty. Bit 1 marks a new model from setModel and bit 2 a full invalidation.
 * executeBindings copies and clears the flags under the lock, then updates visibility only when
 * one of those two bits is set. It observes no local fields, so change callbacks never cause a
 * rebind.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.defaults.DefaultValues;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ChatMessageItemBinding extends CardMessageReceivedBinding {

    /**
     * With no included layouts, all seven slots are plain views: slots 2 to 6 are found by id, and
     * 0 and 1 by tag.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline, 3);
        VIEW_IDS.put(R.id.llBody, 4);
        VIEW_IDS.put(R.id.txtAttachmentName, 5);
        VIEW_IDS.put(R.id.text_message_time, 6);
        VIEW_IDS.put(R.id.text_user_name, 2);
    }

    public long dirtyFlags = -1L;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (Guideline) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.defaults.DefaultValues model = mModel;
        java.lang.String name = null;
        int labelVisibility = 0;
        // Mask 3 covers both the model bit and the invalidation bit.
        long modelDirty = dirtyFlags & 3;
        boolean nameEmpty = false;
        if (modelDirty != 0) {
            // A null model leaves name null, which counts as empty below.
            if (model != null) {
                name = model.name;
            }
            nameEmpty = TextUtils.isEmpty(name);
            if (modelDirty != 0) {
                if (nameEmpty) dirtyFlags |= 8;
                else dirtyFlags |= 4;
            }
        }
        // TextUtils.isEmpty treats null and "" alike. A missing model or a name of "" hides the
        // label as GONE, so it takes no space, while a name such as "A" makes it VISIBLE.
        if ((dirtyFlags & 3) != 0) labelVisibility = nameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        if ((dirtyFlags & 3) != 0) this.labelText.setVisibility(labelVisibility);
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
            // This assignment replaces the flags rather than ORing into them, so the starting
            // value with every bit set is dropped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(DefaultValues model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change here needs a rebind.
        return false;
    }

}
