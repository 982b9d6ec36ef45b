/*
 * Binds the LPS list screen: a RelativeLayout root in slot 0 holding four included layouts in
 * slots 1 to 4 (no-internet, empty, app bar and recycler view), plus a selector row with a spinner
 * and a section name. It has no expressions of its own. It observes the four includes through
 * local fields 0 to 3, flags the one that changed, and forwards executeBindings to each. Pending
 * work in any include counts as pending here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;


import in.privevex.management.R;

public class LpsListBinding extends SpinnerFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Static field initializers and static blocks run in textual order, so this map exists before
     * the static block below adds its id entries. Moving the block above this field would make
     * those puts hit null.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = BaseBinding.setIncludes(INCLUDES, 0,
            new String[]{"view_no_internet", "view_empty", "app_bar_layout", "recycler_view"},
            new int[]{1, 2, 3, 4},
            new int[]{R.layout.view_no_internet, R.layout.view_empty, R.layout.app_bar_layout, R.layout.recycler_view});

    static {
        // The ids take slots 5 to 7, after the four include slots, and 8 is the array size passed
        // to mapBindings.
        VIEW_INDEX_MAP.put(R.id.layout_selector, 5);
        VIEW_INDEX_MAP.put(R.id.lps_list_spinner, 6);
        VIEW_INDEX_MAP.put(R.id.tv_section_name, 7);
    }

    public final RelativeLayout layoutRoot;
    public long mDirtyFlags = -1L;

    public LpsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_INDEX_MAP));
    }

    private LpsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives one observed slot per include. The super call takes them out
        // of slot order: the app bar from slot 3, the list from 4, the empty view from 2 and
        // no-internet from 1.
        super(bindingComponent, root, 4,
                (AppBarMainBinding) bindings[3],
                (LinearLayout) bindings[5],
                (Spinner) bindings[6],
                (RefreshableListBinding) bindings[4],
                (TextView) bindings[7],
                (ViewEmptyBinding) bindings[2],
                (NoInternetBinding) bindings[1]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        // The root is not in the id map, so it was matched by its binding tag, which is cleared
        // here.
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.appBarInclude);
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.noInternetInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four child bits 0x1 to 0x8 and marks a full invalidation rather
            // than a single include change.
            this.mDirtyFlags = 0x10L;
        }
        this.appBarInclude.invalidateAll();
        this.emptyInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        this.noInternetInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to includes as 0 no-internet, 1 list, 2 app bar and 3 empty, and they set
        // bits 0x1, 0x2, 0x4 and 0x8 in that order. For example, an app bar reporting fieldId 0
        // sets 0x4 and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeFirstChild((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeSecondChild((RefreshableListBinding) object, fieldId);
            case 2:
                return onChangeThirdChild((AppBarMainBinding) object, fieldId);
            case 3:
                return onChangeFourthChild((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFirstChild(NoInternetBinding FirstChild, int fieldId) {
        // Only fieldId 0, the whole-object change, marks a bit; any other property id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondChild(RefreshableListBinding SecondChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdChild(AppBarMainBinding ThirdChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFourthChild(ViewEmptyBinding FourthChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock. Then each include is asked in
        // turn, and the first one with pending work ends the check.
        if (appBarInclude.hasPendingBindings())
            return true;
        if (emptyInclude.hasPendingBindings())
            return true;
        if (toolbarInclude.hasPendingBindings())
            return true;
        return noInternetInclude.hasPendingBindings();
    }
}
