/*
 * Binds a feedback-count card whose only tagged view is the root. mapBindings fills 14 slots, the
 * CardView root at 0 and thirteen views found by id at 1 to 13, and the private constructor passes
 * those thirteen to ViewCountsBaseBinding. There is no binding variable, so the dirty flag only
 * records a pending invalidate, and executeBindings writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class CardFacultyViewTopicFeedbackInNumberBinding extends ViewCountsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 13, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.understood, 2);
        sViewsWithIds.put(R.id.ivHappyFace, 3);
        sViewsWithIds.put(R.id.tvUnderstood, 4);
        sViewsWithIds.put(R.id.tvUndrstoodNumber, 5);
        sViewsWithIds.put(R.id.partiallyUnderstood, 6);
        sViewsWithIds.put(R.id.ivNeturalFace, 7);
        sViewsWithIds.put(R.id.tvPartiallyUnderstood, 8);
        sViewsWithIds.put(R.id.tvPartiallyUndrstoodNumber, 9);
        sViewsWithIds.put(R.id.Notunderstood, 10);
        sViewsWithIds.put(R.id.ivSadFace, 11);
        sViewsWithIds.put(R.id.tvNotUnderstood, 12);
        sViewsWithIds.put(R.id.tvNotUndrstoodNumber, 13);
    }
    // views
    public final CardView cardRoot;
    // state
    public long mDirtyFlags = -1L;

    public CardFacultyViewTopicFeedbackInNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedViews, sViewsWithIds));
    }

    private CardFacultyViewTopicFeedbackInNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, bindings[10] is
        // cardNotUnderstood and bindings[13] becomes notUnderstoodCount.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
        );
        // cardRoot holds slot 0 and is the only view this class keeps itself.
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock; with no variables there is nothing else
        // to bind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 1;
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
        // No fields are observed here (localFieldCount 0), so changes are never handled.
        return false;
    }

}
