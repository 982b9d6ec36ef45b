/*
 * Shows one leave history entry. setLeaveHistory stores the model, marks bit 0x1 dirty and
 * requests a rebind; executeBindings later copies the model's name, roll number and number of days
 * into three text views. invalidateAll marks bit 0x2 instead, forcing the same copy with whatever
 * model is set. executeBindings clears the flags under the binding's lock before it reads the
 * model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LeaveHistoryItemBindingImpl extends AbstractLeaveHistoryCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the four views without expressions are found by id, at slots 4 to 7. Slots 1 to 3 hold
     * the tagged text views and slot 0 holds the card root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.student_image, 4);
        sViewsWithIds.put(R.id.arrowRight, 5);
        sViewsWithIds.put(R.id.layoutLeaves, 6);
        sViewsWithIds.put(R.id.lableTotalLeave, 7);
    }
    public LeaveHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeaveHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (in.privevex.utilities.RoundedImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags left on the views that mapBindings found by tag.
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leaveHistoryRollNo = null;
        java.lang.String leaveHistoryNoOfDays = null;
        in.privevex.models.LeaveHistoryPojo leaveHistory = this.mLeaveHistory;
        java.lang.String leaveHistoryName = null;

        // The 0x3 mask covers both the model bit and the invalidateAll bit. For example, after
        // setLeaveHistory the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are read. A null
        // model leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (leaveHistory != null) {
                    // read leaveHistory.rollNo
                    leaveHistoryRollNo = leaveHistory.getRollNo();
                    // read leaveHistory.noOfDays
                    leaveHistoryNoOfDays = leaveHistory.getNoOfDays();
                    // read leaveHistory.name
                    leaveHistoryName = leaveHistory.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // As the code pairs them, tvDate receives the roll number and tvStatus receives the
            // number of days.
            TextViewBindingAdapter.setText(this.tvName, leaveHistoryName);
            TextViewBindingAdapter.setText(this.tvDate, leaveHistoryRollNo);
            TextViewBindingAdapter.setText(this.tvStatus, leaveHistoryNoOfDays);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 rather than ORing drops a pending 0x1, but both bits fall inside the
                // 0x3 mask, so the next pass still rebinds everything.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLeaveHistory(@Nullable in.privevex.models.LeaveHistoryPojo LeaveHistory) {
        // The model is stored before the flag is raised under the lock, so a pass that takes the
        // bit also sees the new model.
        this.mLeaveHistory = LeaveHistory;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with field id 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
