/*
 * Binds the faculty screen that lists created LPs. It is built from four included layouts (app
 * bar, no-internet view, empty view and horizontal recycler) plus an allocation spinner row and a
 * create button. Each include is observed as a local field, and a whole-object change in any of
 * them sets its own dirty bit. executeBindings only drives each include through its own binding
 * pass and writes no view of this layout directly. invalidateAll and hasPendingBindings both reach
 * the four includes as well as the local flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.privevex.management.R;

public class ActivityFacultyViewCreatedLpsBinding extends LpAllocationBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(9);
        // Slot 0, the root, contains the includes; their layout names, binding slots 1 to 4 and
        // layout ids are three parallel arrays that must stay the same length and order.
        includedLayouts.setIncludes(0, new String[]{"app_bar_layout", "view_no_internet", "view_empty", "recycler_view_horizontal"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.app_bar_layout, R.layout.view_no_internet, R.layout.view_empty, R.layout.recycler_view_horizontal});
        // Slots 5 to 8 are plain views found by id; with the root and the four includes they fill
        // all nine slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlAllocation, 5);
        viewsWithIds.put(R.id.spAllocationType, 6);
        viewsWithIds.put(R.id.imageViewDropDown, 7);
        viewsWithIds.put(R.id.fab_create_lp, 8);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in the no-internet, app bar, recycler and empty
     * includes; 0x10 marks a full invalidate, and -1 sets every bit until the constructor runs.
     */
    public long dirtyFlags = -1;

    public ActivityFacultyViewCreatedLpsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ActivityFacultyViewCreatedLpsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the observable local field count, one per include, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (AppBarMainBinding) bindings[1],
                (FloatingActionButton) bindings[8],
                (ImageView) bindings[7],
                (RelativeLayout) bindings[5],
                (RecyclerViewBinding) bindings[4],
                (Spinner) bindings[6],
                (ViewEmptyBinding) bindings[3],
                (NoInternetBinding) bindings[2]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so its next pass rewrites all of its views; this
        // binding's own pass only runs the includes' passes.
        appBarInclude.invalidateAll();
        noInternetInclude.invalidateAll();
        emptyInclude.invalidateAll();
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are checked first; only when they are clear do the includes decide, and
        // the first include with pending work answers true.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks which include changed; an id outside 0 to 3 is not handled and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetInclude((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeAppBarInclude((AppBarMainBinding) object, fieldId);
            case 2:
                return onChangeRecyclerInclude((RecyclerViewBinding) object, fieldId);
            case 3:
                return onChangeEmptyInclude((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoInternetInclude(NoInternetBinding NoInternetInclude, int fieldId) {
        // Only field id 0, the whole-object change, sets the include's bit; the three handlers
        // below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecyclerInclude(RecyclerViewBinding RecyclerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBarInclude(AppBarMainBinding AppBarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyInclude(ViewEmptyBinding EmptyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All four includes run on every pass, whichever bit was set.
        executeBindingsOn(appBarInclude);
        executeBindingsOn(noInternetInclude);
        executeBindingsOn(emptyInclude);
        executeBindingsOn(recyclerInclude);
    }

    public final RelativeLayout rootLayout;
}
