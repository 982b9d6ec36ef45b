/*
 * Binds a student-select card to a ChildrenDetailModel. setChildrenDetail stores the model and
 * sets bit 1, invalidateAll sets bit 2, and executeBindings writes the full name and the roll
 * number whenever either bit is set. The photo view in slot 3 is passed to the superclass but
 * never bound here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.ChildrenDetailModel;
import in.privevex.utilities.RoundedImageView;

public class CardStudentSelectBindingImpl extends StudentSelectCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivStudentPic, 3);
    }
    public long dirtyFlags;

    public CardStudentSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    // receives the views mapped once by the public constructor
    private CardStudentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 are the card and the two tagged text views; only slot 3 comes from
        // VIEW_IDS.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (RoundedImageView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        this.cardViewRoot.setTag(null);
        this.textViewName.setTag(null);
        this.textViewClass.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String rollNo = null;
        String fullName = null;
        String lastName = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildrenDetailModel model = this.childrenDetail;
        // Mask 3 covers both the model bit and the invalidateAll bit, so a null model still
        // overwrites the texts: rollNo stays null and the name becomes " ".
        if ((flags & 3) != 0) {
            if (model != null) {
                rollNo = model.getRollNo();
                fullName = model.getFirst_name();
                lastName = model.getLast_name();
            }
            // Missing parts become empty strings joined by one space; for example, first name "A"
            // with last name null gives "A ", and both null give " ".
            fullName = (fullName != null ? fullName : "") + " " + (lastName != null ? lastName : "");
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textViewName, fullName);
            TextViewBindingAdapter.setText(this.textViewClass, rollNo);
        }
        return;
    }

    @Override
    public void setChildrenDetail(ChildrenDetailModel childrenDetail) {
        // The field is set before the bit, so the pass that follows reads the new model; property
        // 141 is notified and a rebind is requested on every call, even when the same model is set
        // again.
        this.childrenDetail = childrenDetail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(141);
        super.requestRebind();
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because executeBindings tests the mask 3.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
        return;
    }
}
