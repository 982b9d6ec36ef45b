/*
 * Binds a grievance card: mapBindings fills 8 slots, the card root and two date views at slots 0
 * to 2 are kept here, and the rest go to the base class. After invalidateAll() sets bit 0x1,
 * executeBindings() passes each date view with its string resource and the separator " : " to
 * GeneratedOutlineSupport.setLabelText. It does nothing on later passes while the bit stays clear.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import com.android.tools.r8.GeneratedOutlineSupport;

public class CardViewRespondentGrievancesBinding extends BaseSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not in this map; the constructor reads them as the card and the two
        // date views.
        sViewsWithIds.put(R.id.txtGrievanceSubject, 3);
        sViewsWithIds.put(R.id.txtGrievanceCategory, 4);
        sViewsWithIds.put(R.id.llStartDate, 5);
        sViewsWithIds.put(R.id.llEndDate, 6);
        sViewsWithIds.put(R.id.txtView, 7);
    }
    public final CardView cardView;
    public final TextView tvStartDate;
    public final TextView tvEndDate;

    public CardViewRespondentGrievancesBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardViewRespondentGrievancesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 6 comes before 5 and
        // slot 4 before 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvStartDate = (TextView) bindings[1];
        this.tvStartDate.setTag(null);
        this.tvEndDate = (TextView) bindings[2];
        this.tvEndDate.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; no other method here sets this
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Once this flag is cleared, later passes skip both labels until invalidateAll() sets it again.
        if ((dirtyFlags & 0x1L) != 0) {
            // A fresh StringBuilder is passed on each call, so no text carries over between the
            // two labels or between passes.
            GeneratedOutlineSupport.setLabelText(this.tvStartDate, R.string.small_start_date, new StringBuilder(), " : ", this.tvStartDate);
            GeneratedOutlineSupport.setLabelText(this.tvEndDate, R.string.small_end_date, new StringBuilder(), " : ", this.tvEndDate);
        }
    }

    /**
     * All ones, so the first hasPendingBindings() call reports pending work.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
