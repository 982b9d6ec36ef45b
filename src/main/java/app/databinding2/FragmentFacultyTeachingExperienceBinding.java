/*
 * Binds the faculty teaching-experience fragment. mapBindings fills 9 slots: the header card at 0,
 * the container at 1, the list, no-internet and empty includes at 2 to 4, and id-matched header
 * views at 5 to 8. Changes in the includes set bits 1, 2 and 4 through onFieldChange, and
 * invalidateAll sets bit 8. executeBindings binds nothing of its own and only runs the three
 * includes, so the bits only decide whether a pass is pending.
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

public class FragmentFacultyTeachingExperienceBinding extends DetailHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under slot 1, the RelativeLayout container, not under the root card;
        // their slot order must match the casts in the private constructor.
        INCLUDES.setIncludes(1,
                new String[] {"recycler_view", "view_no_internet", "view_empty"}, new int[] {2,
                        3, 4},
                new int[] {R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llHeader, 5);
        VIEW_IDS.put(R.id.tvGrandTotalExperience, 6);
        VIEW_IDS.put(R.id.imgAddTeachingDetails, 7);
        VIEW_IDS.put(R.id.lineView, 8);
    }
    // views
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    public FragmentFacultyTeachingExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    // receives the views mapped once by the public constructor
    private FragmentFacultyTeachingExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three localFieldId cases in onFieldChange; slot 0 is a CardView here,
        // not the RelativeLayout, which is slot 1.
        super(bindingComponent, root, 3,
                (CardView) bindings[0],
                (ImageView) bindings[7],
                (View) bindings[8],
                (LinearLayout) bindings[5],
                (RefreshableListBinding) bindings[2],
                (TextView) bindings[6],
                (ViewEmptyBinding) bindings[4],
                (NoInternetBinding) bindings[3]);
        dirtyFlags = -1L;
        this.cardViewHeader.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are cleared but not tested, since every pass simply runs the included
            // bindings again.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.profileInclude);
        executeBindingsOn(this.noInternetInclude);
        executeBindingsOn(this.emptyInclude);
        return;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is no-internet (bit 1), 1 is the recycler list (bit 2) and 2 is the empty view (bit
        // 4); any other id returns false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeNoInternet(((NoInternetBinding) object), fieldId);
            }
            case 1: {
                return this.onChangeRecyclerView(((RefreshableListBinding) object),
                        fieldId);
            }
            case 2: {
                return this.onChangeEmptyView(((ViewEmptyBinding) object), fieldId);
            }
        }
        return false;
    }

    /**
     * A change counts only for fieldId 0; any other field id of the include returns false and sets
     * no bit.
     */
    public final boolean onChangeNoInternet(NoInternetBinding noInternetBinding, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeRecyclerView(RefreshableListBinding recyclerView, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeEmptyView(ViewEmptyBinding emptyView, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if a bit is set here or if any include still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileInclude.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh, and each include is invalidated as well before the
            // single rebind request.
            this.dirtyFlags = 8;
        }
        this.profileInclude.invalidateAll();
        this.noInternetInclude.invalidateAll();
        this.emptyInclude.invalidateAll();
        this.requestRebind();
        return;
    }
}
