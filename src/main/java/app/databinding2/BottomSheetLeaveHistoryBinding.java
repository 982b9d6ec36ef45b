/*
 * Binds one LeaveHistoryPojo into a bottom sheet of text views. mapBindings fills 16 slots, with
 * the root and six tagged text views at 0 to 6 and id-mapped views at 7 to 15, and the private
 * constructor passes them to the superclass. setLeaveHistory stores the variable and sets dirty
 * bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings copies six strings
 * from the pojo into the text views. No observable fields are watched, so onFieldChange never
 * marks anything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.management.R;
import in.privevex.models.LeaveHistoryPojo;

public class BottomSheetLeaveHistoryBinding extends LeaveHistoryBinding {

    /**
     * No layouts are included here, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 7 to 15, after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.linearLayoutLeaveType, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.applicationDateName, 9);
        sViewsWithIds.put(R.id.leaveTime, 10);
        sViewsWithIds.put(R.id.calenderViewPager, 11);
        sViewsWithIds.put(R.id.imgBntCalener, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.txtViewNoApproverList, 15);
    }
    // views
    public final RelativeLayout rootLayout;
    // state
    public long mDirtyFlags = -1L;

    public BottomSheetLeaveHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedViews, sViewsWithIds));
    }

    private BottomSheetLeaveHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means this binding observes no fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[15]
                , (View) bindings[13]
        );
        // Clears the lookup tags on the tagged views once the fields hold them.
        this.leaveTitle.setTag(null);
        this.leaveDate.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leaveReason.setTag(null);
        this.leaveDuration.setTag(null);
        this.leaveStatus.setTag(null);
        this.approvedBy.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setLeaveHistory call made during
            // binding schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveHistoryPojo leaveHistory = this.mLeaveHistory;
        String message = null;
        String leaveType = null;
        String noOfDays = null;
        String date = null;
        String time = null;
        String subject = null;
        // Mask 3L covers bits 0x1 and 0x2, so either a new leaveHistory or invalidateAll triggers
        // the reads; with a null leaveHistory all six strings stay null and the views get null
        // text.
        if ((dirtyFlags & 3L) != 0) {
            if (leaveHistory != null) {
                // read leaveHistory.message
                message = leaveHistory.getMessage();
                // read leaveHistory.leaveType
                leaveType = leaveHistory.getLeaveType();
                // read leaveHistory.noOfDays
                noOfDays = leaveHistory.getNoOfDays();
                // read leaveHistory.date
                date = leaveHistory.getDate();
                // read leaveHistory.time
                time = leaveHistory.getTime();
                // read leaveHistory.subject
                subject = leaveHistory.getSubject();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The text views take the strings in this pairing: leaveTitle gets the date, leaveDate
            // the time, leaveReason noOfDays, leaveDuration the message, leaveStatus the subject
            // and approvedBy the leaveType.
            TextViewBindingAdapter.setText(this.leaveTitle, date);
            TextViewBindingAdapter.setText(this.leaveDate, time);
            TextViewBindingAdapter.setText(this.leaveReason, noOfDays);
            TextViewBindingAdapter.setText(this.leaveDuration, message);
            TextViewBindingAdapter.setText(this.leaveStatus, subject);
            TextViewBindingAdapter.setText(this.approvedBy, leaveType);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending 0x1; bit 0x2 still falls inside
            // the 3L mask, so the next pass rebinds every text.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLeaveHistory(LeaveHistoryPojo LeaveHistory) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // pojo.
        this.mLeaveHistory = LeaveHistory;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // binding variable id of leaveHistory
        notifyPropertyChanged(3);
        // Asks for a rebind so the new pojo reaches the views.
        super.requestRebind();
    }
}
