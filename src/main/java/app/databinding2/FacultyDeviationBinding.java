package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyDashboardDeviationPojo;

/**
 * Card binding whose only bound value is the subject name from the pojo. The progress bar and
 * progress text are resolved by id but never written here.
 */
public class FacultyDeviationBinding extends FacultyDeviationCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the ones the super call casts, so keep these indices in step with it.
        // Slots 0 and 1 are the tagged card and subject text.
        sViewsWithIds.put(R.id.tvDeviationProgress, 2);
        sViewsWithIds.put(R.id.pbDeviationProgress, 3);
    }
    public final CardView cardView;

    public FacultyDeviationBinding(b.k.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FacultyDeviationBinding(b.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvSubjectName.setTag(null);
        root.setTag(b.k.b.a_2.dataBinding, this);
        // Called last, once every field is assigned, because it marks the whole binding dirty.
        e();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPojo(FacultyDashboardDeviationPojo Pojo) {
        this.mPojo = Pojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.f();
    }

    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoSubjectName = null;
        FacultyDashboardDeviationPojo pojo = mPojo;

        // 0x3 covers pojo (0x1) plus full rebind (0x2). A null pojo leaves the name null, and null
        // is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pojo != null) {
                    // read pojo.subjectName
                    pojoSubjectName = pojo.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            a.a.a.a.c_2.a(this.tvSubjectName, pojoSubjectName);
        }
    }

    /**
     * Starts as all ones, so d() reports pending work before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pojo
        flag 1 (0x2L): null
    flag mapping end*/
}
