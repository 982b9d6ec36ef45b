/*
 * Binds the internship tab screen. It includes a no-internet view and an empty view, and also
 * holds a tab layout, a bottom-sheet opener, a swipe-refresh container and a view pager. Both
 * includes are observed as local fields, and a whole-object change in either sets its dirty bit.
 * executeBindings runs each include's own pass without writing any view of this layout.
 * invalidateAll and hasPendingBindings cover the includes as well as the local flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.management.R;
import in.privevex.utilities.CustomTabLayout;
import in.privevex.view.SingleSwipableViewPager;

public class InternshipTabBinding extends ViewPagerTabsBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(9);
        // The root in slot 0 contains the two includes in slots 1 and 2; the name, slot and layout
        // arrays are parallel and must stay aligned.
        includedLayouts.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{1, 2}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // Slots 3 to 8 are plain views found by id; with the root and the two includes they fill
        // all nine slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlLayout, 3);
        viewsWithIds.put(R.id.internshipTabLayout, 4);
        viewsWithIds.put(R.id.llOpenWeeklyBottomSheet, 5);
        viewsWithIds.put(R.id.bottomSheepUp, 6);
        viewsWithIds.put(R.id.refreshInternship, 7);
        viewsWithIds.put(R.id.viewPager, 8);
    }

    /**
     * Bit 0x1 is the no-internet include, 0x2 the empty include and 0x4 the full invalidate.
     */
    public long dirtyFlags = -1;

    public InternshipTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private InternshipTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[6], (CustomTabLayout) bindings[4],
                (LinearLayout) bindings[5], (SwipeRefreshLayout) bindings[7], (RelativeLayout) bindings[3],
                (ViewEmptyBinding) bindings[2], (NoInternetBinding) bindings[1],
                (SingleSwipableViewPager) bindings[8]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Invalidating the includes makes their next pass rewrite all their views, since this
        // binding's pass only runs theirs.
        this.noInternetBinding.invalidateAll();
        this.emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are checked first; only when they are clear do the two includes decide.
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetConnection((NoInternetBinding) object, fieldId);
            case 1:
                // Local id 1 is the empty include, handled by onChangeAuditXLpLayout.
                return onChangeAuditXLpLayout((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoInternetConnection(NoInternetBinding NoInternetConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuditXLpLayout(ViewEmptyBinding AuditXLpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        executeBindingsOn(this.noInternetBinding);
        executeBindingsOn(this.emptyViewBinding);
    }

    public final RelativeLayout rootLayout;
}
