/*
 * Maps the twelve id-tagged views of a faculty profile details bottom sheet into superclass fields
 * and keeps the root LinearLayout. The views are text rows for qualification, teaching and
 * corporate experience, specialization, publications and projects, plus an ExpandableLayout and
 * its collapse image. There are no variables or observed fields, so executeBindings only clears
 * the dirty flags. The constructor and invalidateAll just mark the binding pending and schedule a
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class BottomSheetAddFacultyProfileDetailsBindingImpl extends FacultyProfileDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // slots 1 to 12 give an array of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEducationalQualification, 1);
        sViewsWithIds.put(R.id.tvTeachingExperience, 2);
        sViewsWithIds.put(R.id.tvCorporateExperience, 3);
        sViewsWithIds.put(R.id.tvAreaOfSpecialization, 4);
        sViewsWithIds.put(R.id.tvPublications, 5);
        sViewsWithIds.put(R.id.imgCollapse, 6);
        sViewsWithIds.put(R.id.expandablePublications, 7);
        sViewsWithIds.put(R.id.tvBookPublication, 8);
        sViewsWithIds.put(R.id.tvInternational, 9);
        sViewsWithIds.put(R.id.tvConferencePublication, 10);
        sViewsWithIds.put(R.id.tvSeminar, 11);
        sViewsWithIds.put(R.id.tvProjects, 12);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BottomSheetAddFacultyProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddFacultyProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 (expandable
        // publications) comes first, then 6 (collapse image), then 4 (specialization).
        super(bindingComponent, root, 0, (in.privevex.view.ExpandableLayout) bindings[7], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is no per-variable bit, so 0x2 only serves as the
            // full-refresh marker.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable ever reports here and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
