/*
 * Binds a header layout that holds a title text and a sort image, with one string variable, the
 * header title. mapBindings fills three slots: the root and the title come from binding tags, and
 * the image comes from its id. setHeaderTitle stores the value, raises dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes the flags under the lock and
 * writes the title if either bit is set. onFieldChange never asks for a rebind, since no fields
 * are observed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class CardSingleDateHeaderBinding extends DateHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the sort image's id to slot 2 of the array that mapBindings fills. Slots 0 and 1 have
     * no entry because they are found through binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSort, 2);
    }

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public long mDirtyFlags = -1L;

    public CardSingleDateHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Clearing the tags on the root and the title removes the markers mapBindings used to find
     * them. Tagging the view with this binding lets the library return the same binding for that
     * view later.
     */
    private CardSingleDateHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings() tests mask 3.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title is read after the lock is released. A setter that runs in between still raises
        // its bit again, so the next pass picks up the newer value.
        String headerTitle = this.mHeaderTitle;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, headerTitle);
        }

    }

    /**
     * The field is written before bit 1 is raised under the lock, so a pass that later takes the
     * flags also sees the new title. Example: with flags at 0, setHeaderTitle sets them to 1, and
     * executeBindings finds 1 & 3 = 1 and writes the text.
     */
    @Override
    public void setHeaderTitle(String headerTitle) {
        this.mHeaderTitle = headerTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(146);
        super.requestRebind();
    }
}
