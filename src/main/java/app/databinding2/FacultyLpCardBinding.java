/*
 * Binds a faculty learning-plan card, showing the section name and student count from a
 * FacultyAllocatedLpsPojo. setLps stores the model, sets dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags. When either bit is set, it
 * copies the two strings into their text views, or clears them when no model is present. The
 * remaining card views come from AllocatedLpsCardBinding and are only exposed, not updated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.FacultyAllocatedLpsPojo;

public class FacultyLpCardBinding extends AllocatedLpsCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView tvNoOfStudents;
    public final TextView tvSectionName;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Views with no bound values are located by id into slots 3 to 6. Slots 0 to 2 are the
        // card root and the two text views this class writes.
        viewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.tvLpStatus, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
        sViewsWithIds.put(R.id.imgEdit, 6);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String sectionName;
        String noOfStudents;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FacultyAllocatedLpsPojo allocatedLps = this.allocatedLps;
        // Mask 3 covers bit 1 from setLps and bit 2 from invalidateAll. For example, after setLps
        // alone the flags are 1, and 1 & 3 = 1, so both texts refresh.
        long dirtyFlagSet = dirtyFlags & 3;
        // A null model still clears both text views, because the write below depends only on the
        // mask and not on the model.
        if (dirtyFlagSet == 0 || allocatedLps == null) {
            sectionName = null;
            noOfStudents = null;
        } else {
            sectionName = allocatedLps.getSectionName();
            noOfStudents = allocatedLps.getNo_of_students();
        }
        // With no relevant bit set, the views keep their current text.
        if (dirtyFlagSet != 0) {
            TextViewBindingAdapter.setText(this.tvSectionName, sectionName);
            TextViewBindingAdapter.setText(this.tvNoOfStudents, noOfStudents);
        }
    }

    public FacultyLpCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FacultyLpCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows AllocatedLpsCardBinding: card root, delete icon, edit icon, status
        // text, divider view.
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (TextView) bindings[4], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        this.cardRoot.setTag(null);
        this.tvSectionName = (TextView) bindings[1];
        this.tvSectionName.setTag(null);
        this.tvNoOfStudents = (TextView) bindings[2];
        this.tvNoOfStudents.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLps(FacultyAllocatedLpsPojo Lps) {
        // The field is written before the flag is set, so the next pass reads the new model.
        this.allocatedLps = Lps;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        // Only schedules the pass. The views change when executeBindings runs.
        super.requestRebind();
    }
}
