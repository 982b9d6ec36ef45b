/*
 * Binds one grievance card: the status and priority text views follow the grievance model, and a
 * fixed end-date label is built from a string resource. mapBindings maps the views into eleven
 * slots, the constructor passes them by position to GrievanceCardBinding, and the root is tagged
 * with this binding. setGrievance and invalidateAll set bits and request a rebind. executeBindings
 * takes those bits and writes only the views they select.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.GrievanceModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GrievanceItemBinding extends GrievanceCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtGrievanceId, 4);
        sViewsWithIds.put(R.id.txtGrievanceSubject, 5);
        sViewsWithIds.put(R.id.txtGrievanceCategory, 6);
        sViewsWithIds.put(R.id.llStartDate, 7);
        sViewsWithIds.put(R.id.txtStartDate, 8);
        sViewsWithIds.put(R.id.llEndDate, 9);
        sViewsWithIds.put(R.id.icChat, 10);
    }

    /**
     * Bit 0x1 marks a new grievance; bit 0x2 marks a full rebind from invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public GrievanceItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 covers slots 0 to 10; a smaller count would put bindings[10] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GrievanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 and onFieldChange(int, Object, int) always returning false mean the
        // grievance is not observed. Edits inside the model do not refresh the views; only
        // setGrievance does.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.grievanceCard.setTag(null);
        this.txtEndDate.setTag(null);
        this.txtStatus.setTag(null);
        this.txtPriority.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Stores the model and ORs in 0x1. The fields are not read until the next executeBindings()
     * pass.
     */
    @Override
    public void setGrievance(GrievanceModel Grievance) {
        this.grievance = Grievance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setGrievance arriving during the pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay null when no grievance is set.
        String grievanceStatus = null;
        String grievancePriority = null;
        GrievanceModel Grievance = grievance;

        // After construction the flags are 0x2, or 0x3 if setGrievance ran before the pass; a
        // later setGrievance alone gives 0x1. All three pass this mask.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Grievance != null) {
                // read grievance.status
                grievanceStatus = Grievance.getStatus();
                // read grievance.priority
                grievancePriority = Grievance.getPriority();
            }
        }
        // Only invalidateAll sets 0x2, so only a full rebind rebuilds the end-date label; a pass
        // with flags 0x1 leaves it as last written.
        if ((dirtyFlags & 0x2L) != 0) {
            // static label: end date text followed by " : "
            StringBuilder builder = new StringBuilder();
            // The text is looked up through the view's own Resources at bind time.
            builder.append(this.txtEndDate.getResources().getString(R.string.small_end_date));
            builder.append(" : ");
            TextViewBindingAdapter.setText(this.txtEndDate, builder.toString());
        }
        // This runs for either bit, so a null grievance still overwrites earlier status and
        // priority text with null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtStatus, grievanceStatus);
            TextViewBindingAdapter.setText(this.txtPriority, grievancePriority);
        }
    }
}
