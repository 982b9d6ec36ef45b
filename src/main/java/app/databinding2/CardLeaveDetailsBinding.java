/*
 * setLeaveDetails stores the leave, sets bit 1 and schedules a rebind, while invalidateAll sets
 * bit 2 instead. executeBindings takes and clears the bits under the lock, reads the leave's four
 * strings, and writes all of them in one step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentLeavePojo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a StudentLeavePojo to four text views of the leave card. Only setLeaveDetails and invalidateAll() set dirty
 * bits, and the pojo itself is not observed, so edits inside it show only after setLeaveDetails is called
 * again.
 */
public class CardLeaveDetailsBinding extends StudentLeaveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final CardView mboundView0;
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll overwrites it with 2
     * before any rebind runs.
     */
    public long dirtyFlags = -1L;

    public CardLeaveDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots, and viewsWithIds only covers slots 5 to 13, so slots 0 to 4 have no
        // id entry there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    // The layout's views are mapped once and shared between the superclass and this class.
    private CardLeaveDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable is registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[10], (LinearLayout) bindings[8], (ImageView) bindings[13], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvStartDate.setTag((Object) null);
        this.tvEndDate.setTag((Object) null);
        this.tvReason.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLeaveDetails(@Nullable StudentLeavePojo leave) {
        this.leave = leave;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Listeners hear of the new leave before the views change, because requestRebind only
        // schedules executeBindings.
        this.notifyPropertyChanged(148);
        super.requestRebind();

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reading the field once into a local means all four views are filled from the same
        // object.
        StudentLeavePojo leave = this.leave;
        String leaveName = null;
        String leaveReason = null;
        String leaveSubject = null;
        String leaveFileName = null;
        // Bit 1 means a new leave was set and bit 2 means invalidateAll() asked for a full refresh. Either one
        // rewrites all four views.
        long dirtyLeave = flags & 3L;
        if (dirtyLeave != 0L && leave != null) {
            leaveName = leave.getLeaveName();
            leaveReason = leave.getLeaveReason();
            leaveSubject = leave.getLeaveSubject();
            leaveFileName = leave.getLeaveFileName();
        }

        // The views and getters do not pair by name: tvStartDate shows the file name, tvEndDate
        // the reason, tvReason the subject and tvStatus the leave name. After setLeaveDetails the
        // flags are 1, and 1 & 3 is 1, so all four views are written; with both bits set the flags
        // are 3, and each view is still written once.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStartDate, leaveFileName);
            TextViewBindingAdapter.setText(this.tvEndDate, leaveReason);
            TextViewBindingAdapter.setText(this.tvReason, leaveSubject);
            TextViewBindingAdapter.setText(this.tvStatus, leaveName);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, so a pending bit 1 is folded into the full
            // refresh, which writes the same four views anyway.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change callback reaches this binding.
        return false;
    }

    static {
        // Each id maps to its slot, from 5 to 13, so mapBindings can place those views for the
        // superclass constructor.
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.lbl_leave_type, 5);
        ids.put(R.id.lbl_leave_subject, 6);
        ids.put(R.id.lbl_leave_message, 7);
        ids.put(R.id.fileLayout, 8);
        ids.put(R.id.llZipFile, 9);
        ids.put(R.id.fileImageView, 10);
        ids.put(R.id.tvLeaveFileSize, 11);
        ids.put(R.id.btn_file_download, 12);
        ids.put(R.id.imgBntCalener, 13);
        viewsWithIds = ids;
    }
}
