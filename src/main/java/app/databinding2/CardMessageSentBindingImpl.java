/*
 * Concrete binding for the sent-message card. The root ConstraintLayout is slot 0 and the body
 * TextView is slot 1, found through its binding tag. The guideline, body container,
 * attachment-name and time views take slots 2 to 5 by id. The only variable is the message:
 * setMessage sets bit 0x1 and invalidateAll sets 0x2, and either bit makes executeBindings hide or
 * show the slot-1 view according to whether the message name is empty.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.defaults.DefaultValues;
import in.privevex.management.R;

public class CardMessageSentBindingImpl extends CardMessageSentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 5 are found by id. Slot 1 has no id and is found through its binding tag,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.llBody, 3);
        sViewsWithIds.put(R.id.txtAttachmentName, 4);
        sViewsWithIds.put(R.id.text_message_time, 5);
    }
    public long mDirtyFlags = -1;

    public CardMessageSentBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root, the tagged body view and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private CardMessageSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the attachmentName parameter, slot 5 (text_message_time) to timeText and
        // slot 4 (txtAttachmentName) to the last parameter, stored as messageText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the binding tags mapBindings read on the two tagged views, the root and slot 1.
        this.root.setTag(null);
        this.attachmentName.setTag(null);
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

        DefaultValues message = mMessage;
        boolean nameVisbility = false;

        // Mask 0x3 covers both triggers: 0x1 from setMessage and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextUtils.isEmpty is true for both null and "". For example, a name of "Hi" gives
            // false (VISIBLE), while a null message or a null name gives true (GONE).
            nameVisbility = TextUtils.isEmpty(message != null ? message.name : null);

            if((dirtyFlags & 0x3L) != 0) {
                if(nameVisbility) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Applied to the slot-1 TextView held in attachmentName. GONE removes it from the
            // layout rather than only hiding it.
            this.attachmentName.setVisibility(nameVisbility ? View.GONE : View.VISIBLE);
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
            // Assigns rather than ORs, leaving only the full-refresh bit.
            mDirtyFlags = 0x2L;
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

    @Override
    public void setMessage(DefaultValues message) {
        // The field is written before the dirty bit is set, so the executeBindings this schedules
        // reads the new message.
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change callbacks before scheduling the rebind.
        notifyPropertyChanged(140);
        super.requestRebind();
    }
}
