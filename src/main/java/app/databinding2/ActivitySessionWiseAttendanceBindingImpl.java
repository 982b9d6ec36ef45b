/*
 * Binds a session-wise attendance screen: a RelativeLayout root, four included layouts and two
 * text views that show contactPhone and contactName. Setters and include-change callbacks OR bits
 * into mDirtyFlags under the instance lock and ask for a rebind. executeBindings() takes and
 * clears those bits under the same lock, writes the text views whose bits are set, and then runs
 * each include's pending bindings. invalidateAll() sets the full-rebind bit and resets all four
 * includes. The constructor calls it last, so the first pass writes everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;

public class ActivitySessionWiseAttendanceBindingImpl extends ActivitySessionWiseAttendanceBinding {

    /**
     * Sized 9 to match the slot count passed to mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x8 mark include changes, 0x10 is contactName, 0x20 is contactPhone and 0x40 is
     * a full rebind. The -1 start value is replaced by invalidateAll() at the end of the
     * constructor, so a finished binding holds 0x40.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    static {
        // The four includes sit under the root in slot 0 and fill slots 3 to 6 in this order: app
        // bar, recycler list, no-internet view, empty view. The constructor's casts rely on this
        // order.
        sIncludes.setIncludes(
                0,
                new String[]{"app_bar_layout", "recycler_view", "view_no_internet", "view_empty"},
                new int[]{3, 4, 5, 6},
                new int[]{R.layout.app_bar_layout, R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty}
        );
        // These views are found by id rather than by binding tag: subjectCPBar goes to slot 7 and
        // tvFilter to slot 8. Slots 1 and 2 are the tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subjectCPBar, 7);
        sViewsWithIds.put(R.id.tvFilter, 8);
    }

    public ActivitySessionWiseAttendanceBindingImpl(DataBindingComponent component, View root) {
        // The views are mapped once and handed on as an array
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySessionWiseAttendanceBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The count 4 must match the four cases in onFieldChange(int, Object, int). Each cast must match the
        // slot that mapBindings fills.
        super(
                component,
                root,
                4,
                (AppBarMainBinding) bindings[3],
                (TextView) bindings[2],
                (RefreshableListBinding) bindings[4],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (ViewEmptyBinding) bindings[6],
                (NoInternetBinding) bindings[5]
        );
        // Clears the binding tags that mapBindings read to locate these views.
        titleView.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        subtitleView.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it calls invalidateAll() on each include, and those fields are only
        // set once the super constructor returns.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String contactName = this.contactName;
        String contactPhone = this.contactPhone;

        // 0x50 is the contactName bit 0x10 plus the full-rebind bit 0x40. For example, dirty 0x10
        // from setContactName alone passes this mask but not 0x60, so only subtitleView is
        // rewritten.
        long nameFlag = dirty & 0x50L;

        if ((dirty & 0x60L) != 0) {
            TextViewBindingAdapter.setText(titleView, contactPhone);
        }
        if (nameFlag != 0) {
            TextViewBindingAdapter.setText(subtitleView, contactName);
        }

        // Includes run their own pending bindings only after this binding's text views are
        // written.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(sectionBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each include in turn, and returns at the first one with
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (toolbarBinding.hasPendingBindings()) return true;
        if (headerBinding.hasPendingBindings()) return true;
        if (sectionBinding.hasPendingBindings()) return true;
        return footerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit alone, so the next executeBindings() writes both text views.
            mDirtyFlags = 64L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        sectionBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 fit the field count 4 given to the superclass. Any other id is ignored
        // and reports no change.
        switch (localFieldId) {
            case 0:
                return onRefreshableListChange((RefreshableListBinding) object, fieldId);
            case 1:
                return onNoInternetChange((NoInternetBinding) object, fieldId);
            case 2:
                return onAppBarLayoutChange((AppBarMainBinding) object, fieldId);
            case 3:
                return onViewEmptyChange((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the caller the change was
     * recorded. The three handlers below do the same with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onRefreshableListChange(RefreshableListBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoInternetChange(NoInternetBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAppBarLayoutChange(AppBarMainBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewEmptyChange(ViewEmptyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The value is stored before the bit is set, so the pass scheduled by requestRebind() reads
     * the new name. Property id 17 is announced to observers first.
     */
    @Override
    public void setContactName(@Nullable String contactName) {
        this.contactName = contactName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Same order as setContactName, with bit 0x20 and property id 58. This value ends up in
     * titleView.
     */
    @Override
    public void setContactPhone(@Nullable String contactPhone) {
        this.contactPhone = contactPhone;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
