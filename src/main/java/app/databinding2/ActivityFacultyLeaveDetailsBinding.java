/*
 * Binds a screen whose coordinator layout holds an app bar with one included header and a linear
 * layout with four more includes, and shows one string in a subtitle view. A long of dirty bits
 * records what has changed: bits 0 to 4 come from change notices of the five includes, bit 5 from
 * setCountOfLeave and bit 6 from invalidateAll. Setters and include notices only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock, writes the
 * subtitle when its bits are set, and then runs the bindings of every include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.management.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityFacultyLeaveDetailsBinding extends CoordinatorScreenBinding {

    /**
     * Include table with 15 slots: slot 1, the app bar, holds the header include at index 4, and
     * slot 2, the root layout, holds four includes at indexes 5 to 8, so those five bindings land
     * in the bindings array at those positions.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view IDs that have no binding tag to the fixed slots 9 to 14 of the same array, which
     * the private constructor reads back by index.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Dirty bits, read and written only inside synchronized (this); executeBindings and
     * hasPendingBindings treat any non-zero value as pending work.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"view_leave_details_header"}, new int[]{4}, new int[]{R.layout.view_leave_details_header});
        sIncludes.setIncludes(2, new String[]{"card_leave_details", "recycler_view_horizontal", "view_no_internet", "view_empty"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.card_leave_details, R.layout.recycler_view_horizontal, R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        ActivityFacultyLeaveDetailsBinding.sViewsWithIds.put(R.id.scrollContainer, 9);
        ActivityFacultyLeaveDetailsBinding.sViewsWithIds.put(R.id.approvalActionsLayout, 10);
        ActivityFacultyLeaveDetailsBinding.sViewsWithIds.put(R.id.btnLeaveReject, 11);
        ActivityFacultyLeaveDetailsBinding.sViewsWithIds.put(R.id.btnLeaveApprove, 12);
        ActivityFacultyLeaveDetailsBinding.sViewsWithIds.put(R.id.fabLayout, 13);
        ActivityFacultyLeaveDetailsBinding.sViewsWithIds.put(R.id.tv_lbl_days, 14);
    }

    public ActivityFacultyLeaveDetailsBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree once and fills a 15-element array by slot for the
        // private constructor to unpack; the count must cover the highest slot used, 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, ActivityFacultyLeaveDetailsBinding.sIncludes, ActivityFacultyLeaveDetailsBinding.sViewsWithIds));
    }

    private ActivityFacultyLeaveDetailsBinding(final DataBindingComponent bindingComponent, @NonNull final View view, Object[] bindings) {
        // The 5 is the number of observed local fields, one per include, matching cases 0 to 4 of
        // onFieldChange; each cast must agree with the slot given to that view in the static
        // block.
        super(bindingComponent, view, 5, (LinearLayout) bindings[10], (AppCompatButton) bindings[12], (AppCompatButton) bindings[11], (StudentLeaveBinding) bindings[5], (FrameLayout) bindings[13], (LeaveDetailsBinding) bindings[4], (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (RecyclerViewBinding) bindings[6], (NestedScrollView) bindings[9], (TextView) bindings[14], (TextView) bindings[3], (ViewEmptyBinding) bindings[8], (NoInternetBinding) bindings[7]);
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // 64.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that were used to find these views during mapping.
        this.appBar.setTag((Object) null);
        this.coordinatorLayout.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        // Stores this binding on the root view so a later lookup for that view returns this
        // instance instead of a new one.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Marks everything dirty and schedules the first bind, so the subtitle and all includes
        // are written even if no setter is ever called.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a setter that runs while
            // binding is in progress sets fresh bits and causes another pass, instead of being
            // lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        // 0x60 is bit 5 (setCountOfLeave) plus bit 6 (invalidateAll). Include change bits 0 to 4 never
        // rewrite the title.
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        // Includes are bound in the same pass, after the subtitle, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.leaveSection);
        ViewDataBinding.executeBindingsOn(this.approversSection);
        ViewDataBinding.executeBindingsOn(this.networkErrorSection);
        ViewDataBinding.executeBindingsOn(this.emptySection);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock; after that each include is asked in turn, and
        // the first one with pending work ends the search with true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.leaveSection.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.approversSection.hasPendingBindings()) {
            return true;
        }
        if (this.emptySection.hasPendingBindings()) {
            return true;
        }
        // These last statements return the network error include's answer unchanged, so the result
        // is false only when this binding and all five includes have nothing pending.
        if (!this.networkErrorSection.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 6 (0x40), the only bit that together with setCountOfLeave reaches the title mask.
            this.mDirtyFlags = 64L;
        }
        // Each include is invalidated as well, so the next pass rewrites every part of the screen
        // and not just the subtitle.
        this.header.invalidateAll();
        this.leaveSection.invalidateAll();
        this.approversSection.invalidateAll();
        this.networkErrorSection.invalidateAll();
        this.emptySection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field IDs 0 to 4 are the include slots handed to the superclass; any other ID
        // reports no change.
        switch (localFieldId) {
            case 1: {
                return this.onChangeCardInclude((StudentLeaveBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeNoInternetInclude((NoInternetBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeHeaderInclude((LeaveDetailsBinding) object, fieldId);
            }
            case 4: {
                return this.onChangeEmptyInclude((ViewEmptyBinding) object, fieldId);
            }
            case 0: {
                return this.onChangeRecyclerInclude((RecyclerViewBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only field ID 0, the all-properties notice, sets bit 3 (0x8) and returns true so a rebind is
     * scheduled; any other field ID is ignored and returns false.
     */
    public final boolean onChangeHeaderInclude(final LeaveDetailsBinding leaveDetailsBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the header handler, using bit 2 (0x4).
     */
    public final boolean onChangeNoInternetInclude(final NoInternetBinding noInternetBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, using bit 0 (0x1).
     */
    public final boolean onChangeRecyclerInclude(final RecyclerViewBinding recyclerViewBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, using bit 1 (0x2).
     */
    public final boolean onChangeCardInclude(final StudentLeaveBinding studentLeaveBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, using bit 4 (0x10).
     */
    public final boolean onChangeEmptyInclude(final ViewEmptyBinding viewEmptyBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCountOfLeave(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
}
