/*
 * Binds a leave details header made of a collapsing toolbar and seven text views filled from one
 * StudentLeavePojo, plus a profile image, a poke button and a toolbar found by id. setStudentLeave
 * stores the pojo, raises bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes the flags under the lock and, if either bit is set, reads six values from
 * the pojo and writes the seven text views. Four of the values are passed through
 * concatResourceString with a string resource and a space; the count of leave and the name are
 * written as they come.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.tools.r8.GeneratedOutlineSupport;
import in.privevex.management.R;
import in.privevex.models.StudentLeavePojo;
import androidx.databinding.DataBindingComponent;

public class ViewLeaveDetailsHeaderBinding extends LeaveDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 8 to 12. Slots 0 to 7, the collapsing toolbar and the seven text views,
     * have no entry because they are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUserProfilePic, 8);
        sViewsWithIds.put(R.id.imgBtnPoke, 9);
        sViewsWithIds.put(R.id.titleFramelayout, 10);
        sViewsWithIds.put(R.id.titleContainer, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ViewLeaveDetailsHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and handed to the base constructor.
    private ViewLeaveDetailsHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 2 goes first and
        // slot 0, the collapsing toolbar, second. Each cast must match the layout view at that
        // slot.
        super(bindingComponent, view, 0, (TextView) bindings[2], (CollapsingToolbarLayout) bindings[0],
                (ImageButton) bindings[9], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[3],
                (LinearLayout) bindings[11], (FrameLayout) bindings[10], (Toolbar) bindings[12],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
        // All eight views found by tag have their tags cleared; the five views found by id keep
        // theirs.
        this.tvTitle.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.tvStatus.setTag(null);
        this.tvReason.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvToDate.setTag(null);
        this.tvDays.setTag(null);
        this.tvApplied.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing them in. Bit 2 alone is enough, because executeBindings()
            // tests mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are taken and zeroed under the lock. A setStudentLeave that races this pass sets its
        // bit again for a later pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The pojo is read once after the flags are taken. If a setter races this point, this pass
        // may already use the new pojo, and the bit it raised causes one more pass that writes the
        // same values.
        StudentLeavePojo leave = this.mLeave;
        // All six locals start null. With no pojo, the count and the name stay null, and the four
        // labelled values go through concatResourceString with a null value.
        String semesterName = null;
        String name = null;
        String rollNo = null;
        String countOfLeave = null;
        String batchName = null;
        String sectionName = null;
        // Either bit selects this branch: bit 1 comes from setStudentLeave and bit 2 from
        // invalidateAll. Example: after construction the flags are 2, and 2 & 3 = 2, so the first
        // pass runs this branch even if no pojo was ever set.
        if ((dirtyFlags & 3L) != 0L) {
            if (leave != null) {
                batchName = leave.getBatchName();
                semesterName = leave.getSemesterName();
                name = leave.getName();
                rollNo = leave.getRollNo();
                sectionName = leave.getSectionName();
                countOfLeave = leave.getCountOfLeave();
            }

            // Each labelled value is built from a resource read through the same view it is later
            // written to, joined to the value by a space: tvTitle, tvStatus, tvReason and tvToDate
            // in turn.
            batchName = GeneratedOutlineSupport.concatResourceString(tvTitle, R.string.batch_name, new StringBuilder(), " ", batchName);

            semesterName = GeneratedOutlineSupport.concatResourceString(tvStatus, R.string.semester_name, new StringBuilder(), " ", semesterName);

            rollNo = GeneratedOutlineSupport.concatResourceString(tvReason, R.string.roll_no, new StringBuilder(), " ", rollNo);

            sectionName = GeneratedOutlineSupport.concatResourceString(tvToDate, R.string.section_name, new StringBuilder(), " ", sectionName);
        }

        // The same mask is tested again for the writes, so the values are computed and written
        // together only when a bit is set. When the flags are 0, no view is touched.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, batchName);
            TextViewBindingAdapter.setText(this.tvStatus, semesterName);
            TextViewBindingAdapter.setText(this.tvReason, rollNo);
            TextViewBindingAdapter.setText(this.tvFromDate, countOfLeave);
            TextViewBindingAdapter.setText(this.tvToDate, sectionName);
            TextViewBindingAdapter.setText(this.tvDays, name);
            TextViewBindingAdapter.setText(this.tvApplied, name);
        }

    }

    @Override
    public void setStudentLeave(StudentLeavePojo leave) {
        // The pojo is stored before bit 1 is raised under the lock, so the pass that clears the
        // bit reads this pojo or a newer one.
        this.mLeave = leave;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(73);
        super.requestRebind();
    }
}
