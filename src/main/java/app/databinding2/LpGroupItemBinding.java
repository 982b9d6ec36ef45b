/*
 * Binds one row of a student-group LP list. A root LinearLayout holds three text views filled from
 * a ViewStudentGroupLpModel, plus a status text, a student image and an inner layout. setModel
 * stores the model, sets the model bit and schedules a rebind, and executeBindings then copies the
 * model's name, section and roll number into the three texts. The model is not registered as an
 * observable, so changes made inside it appear only after the next setModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.privevex.management.R;
import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.utilities.RoundedImageView;

public class LpGroupItemBinding extends LearningParameterStudentGroupBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Only slots 4 to 6 are found by id; slots 1 to 3 are passed to the superclass as text
        // views and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlLpGroup, 4);
        viewsWithIds.put(R.id.student_image, 5);
        viewsWithIds.put(R.id.status, 6);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate; executeBindings acts on either of them.
     */
    public long dirtyFlags = -1;

    public LpGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private LpGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (TextView) bindings[6],
                (RoundedImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
    public void setModel(@Nullable ViewStudentGroupLpModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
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
        ViewStudentGroupLpModel model = this.model;
        java.lang.String modelRollNo = null;
        java.lang.String modelName = null;
        java.lang.String modelSection = null;

        // Example: a fresh setModel leaves 0x1, so all three getters run; a null model leaves all
        // three strings null, and those nulls are passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.rollNo
                modelRollNo = model.getRollNo();
                // read model.name
                modelName = model.getName();
                // read model.section
                modelSection = model.getSection();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // countView receives the name, detailView the section and subtitleView the roll
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, modelSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelRollNo);
        }
    }

    public final LinearLayout rootLayout;
}
