/*
 * Binds the mentor remark card: a CardView root with a header layout, mentor image, mentor label
 * and name, and an expandable remark section. The views are passed to ExpandableCardBinding. With
 * no variables, the dirty flag only marks the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;
import androidx.databinding.DataBindingComponent;

public class MentorRemarkBinding extends ExpandableCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six ids take indexes 1 to 6 and the card root takes index 0, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMentorHeader, 1);
        sViewsWithIds.put(R.id.imgMentor, 2);
        sViewsWithIds.put(R.id.lblMentor, 3);
        sViewsWithIds.put(R.id.tvMentor, 4);
        sViewsWithIds.put(R.id.layoutRemark, 5);
        sViewsWithIds.put(R.id.tvRemarks, 6);
    }
    public long mDirtyFlags = -1L;
    public final CardView card;

    public MentorRemarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private MentorRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from index order: the image (2) comes first, then the header
        // (1), the expandable remark layout (5) and the three texts.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (RelativeLayout) bindings[1], (ExpandableLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.card = (CardView) bindings[0];
        // The root's tag is cleared after lookup, and this binding is attached under the
        // dataBinding tag so the view can find it again.
        this.card.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset, because nothing in this layout is bound to data.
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
            // Setting one bit makes hasPendingBindings true until the first executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notification is ignored.
        return false;
    }
}
