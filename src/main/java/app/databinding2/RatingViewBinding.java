/*
 * Binds a rating layout inside a LinearLayout: four rating bars with matching text views, a
 * question text and a no-star text. None of the views has a binding expression, so all are found
 * by id and executeBindings only takes and clears the dirty flags. The rating container in slot 1
 * is passed to the parent and also kept in linearLayoutRatingView.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class RatingViewBinding extends RatingLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 1 to 11 in the order listed, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.linearLayoutRatingView, 1);
        sViewsWithIds.put(R.id.txtViewRatingQuetion, 2);
        sViewsWithIds.put(R.id.ratingBarFourStar, 3);
        sViewsWithIds.put(R.id.txtViewFourStart, 4);
        sViewsWithIds.put(R.id.ratingBarThreeStar, 5);
        sViewsWithIds.put(R.id.txtViewThreeStart, 6);
        sViewsWithIds.put(R.id.ratingBarTwoStar, 7);
        sViewsWithIds.put(R.id.txtViewTwoStart, 8);
        sViewsWithIds.put(R.id.ratingBarOneStar, 9);
        sViewsWithIds.put(R.id.txtViewOneStart, 10);
        sViewsWithIds.put(R.id.txtViewNoStart, 11);
    }

    @NonNull
    public final LinearLayout linearLayoutRatingView;

    public RatingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RatingViewBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Parent arguments are positional and do not follow slot order. The rating bars are passed
        // as four, one, three, two stars, from slots 3, 9, 5 and 7. The texts follow from slots 4,
        // 11, 10, 2, 6 and 8.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RatingBar) bindings[3]
                , (android.widget.RatingBar) bindings[9]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.RatingBar) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.linearLayoutRatingView = (android.widget.LinearLayout) bindings[1];
        // Clears the root's plain tag before the binding is stored under the separate dataBinding
        // key.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // There is nothing to bind; zeroing the flags is what lets hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
