/*
 * Binds a corporate-experience card whose content area hosts three included layouts: a refreshable
 * list, a no-internet view and an empty view. The constructor resolves ten view slots, gives the
 * header views and includes to AbstractContentCardBinding, and schedules a first rebind. Change
 * reports from the three includes set one dirty bit each. invalidateAll sets 0x8 and also
 * invalidates the base class's three included bindings. executeBindings clears the bits and runs
 * those bindings, so the card itself sets no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
public class FragmentFacultyCorporateExperienceBinding extends AbstractContentCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the card, 1 the content layout, 2 to 4 the includes attached under slot
        // 1, and 5 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The puts below fill the new id map.
        sIncludes.setIncludes(1, new String[]{"recycler_view", "view_no_internet", "view_empty"}, new int[]{2, 3, 4}, new int[]{R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvExperiencePeriod, 7);
        sViewsWithIds.put(R.id.imgAddDetails, 8);
        sViewsWithIds.put(R.id.lineView, 9);
    }

    public final RelativeLayout contentLayout;
    /**
     * Bits: 0x1 is a recycler change, 0x2 a no-internet change, 0x4 an empty change and 0x8 a full
     * invalidation. The value is -1 until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public FragmentFacultyCorporateExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFacultyCorporateExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not slot order. For example, slot 8
        // (imgAddDetails) is the ImageView argument, and slot 7 (tvExperiencePeriod) comes before
        // slot 6 (tvTitle).
        super(bindingComponent, root, 3, (CardView) bindings[0], (ImageView) bindings[8], (View) bindings[9],
                (LinearLayout) bindings[5], (RefreshableListBinding) bindings[2], (TextView) bindings[7],
                (TextView) bindings[6], (ViewEmptyBinding) bindings[4], (NoInternetBinding) bindings[3]);
        // Clears the tags that mapBindings read from the card and the content layout.
        super.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so their own views are rebound and not just this
        // card's flags.
        super.layoutHeader.invalidateAll();
        super.layoutFooter.invalidateAll();
        super.layoutStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work: own bits first, then each include in turn.
        if (super.layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (super.layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (super.layoutStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the local field count of 3 passed to the base; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRecycler((RefreshableListBinding) object, fieldId);
            case 1:
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2:
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRecycler(RefreshableListBinding RecyclerBinding, int fieldId) {
        // Only field id 0 is treated as a change; other ids leave the flags alone and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoInternet(NoInternetBinding NoInternetBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmpty(ViewEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so later change reports land in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(super.layoutHeader);
        ViewDataBinding.executeBindingsOn(super.layoutFooter);
        ViewDataBinding.executeBindingsOn(super.layoutStatus);
    }
}
