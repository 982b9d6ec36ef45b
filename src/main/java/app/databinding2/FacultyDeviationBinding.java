/*
 * Binds a deviation card whose only written value is the pojo's subject name. mapBindings fills 4
 * slots: the card root at 0, the value text at 1 (held by the base as valueText), and the
 * id-mapped text and progress bar at 2 and 3. setPojo() stores the model, sets bit 0x1 and
 * requests a rebind. invalidateAll() sets bit 0x2, and executeBindings() writes the subject name
 * whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyDashboardDeviationPojo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FacultyDeviationBinding extends FacultyDeviationCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeviationProgress, 2);
        sViewsWithIds.put(R.id.pbDeviationProgress, 3);
    }
    public final CardView cardView;

    public FacultyDeviationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FacultyDeviationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPojo(FacultyDashboardDeviationPojo Pojo) {
        // The field is assigned outside the lock; only the flag is set under it.
        this.pojo = Pojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending pojo bit, which is harmless because 0x2 alone passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoSubjectName = null;
        FacultyDashboardDeviationPojo pojo = this.pojo;

        // Mask 0x3 is the pojo bit plus full rebind: after setPojo() alone the flags are 0x1, and
        // 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null pojo, pojoSubjectName stays null and that null is what setText
                // receives.
                if (pojo != null) {
                    // read pojo.subjectName
                    pojoSubjectName = pojo.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, pojoSubjectName);
        }
    }

    /**
     * Starts as all ones, so hasPendingBindings() reports pending work before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pojo
        flag 1 (0x2L): null
    flag mapping end*/
}
