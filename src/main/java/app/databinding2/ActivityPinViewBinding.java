/*
 * Binds the PIN entry screen layout, which has no data variables. The public constructor has
 * mapBindings collect the root and five id-mapped views into a six-slot array. The private
 * constructor passes the views to OtpBinding, tags the root with this binding, then calls
 * invalidateAll to schedule one pass. executeBindings only clears the dirty flags, and
 * onFieldChange always returns false because nothing is observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;

public class ActivityPinViewBinding extends OtpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is
        // reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTitle, 2);
        sViewsWithIds.put(R.id.pinView, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    public ActivityPinViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPinViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to OtpBinding in reverse slot order: btnCancel (slot 4) and btnNext (slot 5)
        // are passed as TextViews, then the PinView (slot 3), the subtitle (slot 2) and the title
        // (slot 1).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (in.privevex.pinview.PinView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no variables are bound in this layout, so only the dirty flags are cleared
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single nonzero bit is enough for hasPendingBindings() to report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
