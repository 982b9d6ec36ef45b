/*
 * Binds one rating-score row: a RelativeLayout root holding a card, a container, a rating bar and
 * the parameter name and score texts. These are passed to RatingScoreBaseBinding. With no
 * variables, the dirty flag only covers the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class RatingScoreItemBinding extends RatingScoreBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take indexes 1 to 5 and the root takes 0, which matches the 6 slots given
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRatingScoreLayout, 1);
        sViewsWithIds.put(R.id.llRatingScoreLayout, 2);
        sViewsWithIds.put(R.id.tvParameterScore, 3);
        sViewsWithIds.put(R.id.ratingBarParameterScore, 4);
        sViewsWithIds.put(R.id.tvParameterName, 5);
    }
    public final RelativeLayout root;
    public long mDirtyFlags = -1L;

    public RatingScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private RatingScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own order: the rating bar (4) comes before the
        // name (5), and the score (3) comes last.
        super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[2], (AppCompatRatingBar) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.root = (RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup, then the binding is stored under the dataBinding
        // tag.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset, because nothing here is bound to data.
            mDirtyFlags = 0;
        }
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
            // One bit is enough to keep the binding pending until its first run.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never mark the binding dirty.
        return false;
    }
}
