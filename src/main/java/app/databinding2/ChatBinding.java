/*
 * Binds a chat screen whose CoordinatorLayout root holds an app bar containing an included toolbar
 * layout, and a frame containing three included layouts: a horizontal list, a no-internet view and
 * an empty view. A divider and a MessageInput sit alongside them. The class binds no variables of
 * its own. It observes the four includes as local fields 0 to 3, gives each its own dirty bit, and
 * forwards invalidation, pending checks and execution to all four.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.chatutilities.utils.MessageInput;
import in.privevex.management.R;

public class ChatBinding extends ChatAppBarBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the app bar, 2 the frame, 3 to 6 the included bindings, and
        // 7 and 8 the divider and the input.
        sIncludes = new IncludedLayouts(9);
        // Each include is attached under its parent's slot: the app_bar_layout under slot 1 goes
        // into slot 3, and the three layouts under slot 2 go into slots 4, 5 and 6.
        sIncludes.setIncludes(1, new String[]{"app_bar_layout"}, new int[]{3}, new int[]{R.layout.app_bar_layout});
        sIncludes.setIncludes(2, new String[]{"recycler_view_horizontal", "view_no_internet", "view_empty"}, new int[]{4, 5, 6}, new int[]{R.layout.recycler_view_horizontal, R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.input, 8);
    }
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Bit 0x1 is local field 0, 0x2 local field 1, 0x4 local field 2 and 0x8 local field 3; 0x10
     * marks a full invalidation. The value starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped once and handed to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observed includes.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[1]
                , (AppBarMainBinding) bindings[3]
                , (FrameLayout) bindings[2]
                , (MessageInput) bindings[8]
                , (RecyclerViewBinding) bindings[4]
                , (View) bindings[7]
                , (ViewEmptyBinding) bindings[6]
                , (NoInternetBinding) bindings[5]
        );
        // Tags on the app bar, frame and root are cleared once mapping has used them.
        this.appBarLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.rootLayout = ((CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // All four includes are invalidated, so a full refresh reaches their views too.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include with pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the RecyclerViewBinding, 1 as NoInternetBinding, 2 as
        // AppBarMainBinding and 3 as ViewEmptyBinding. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeEmptyBinding((ViewEmptyBinding) object, fieldId);
                }
                return onChangeToolbarBinding((AppBarMainBinding) object, fieldId);
            }
            return onChangeNoInternetBinding((NoInternetBinding) object, fieldId);
        }
        return onChangeHeaderBinding((RecyclerViewBinding) object, fieldId);
    }

    public final boolean onChangeNoInternetBinding(NoInternetBinding binding, int fieldId) {
        // Each onChange method reacts only to fieldId 0, the whole-object change, and sets its own
        // bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeaderBinding(RecyclerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbarBinding(AppBarMainBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyBinding(ViewEmptyBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock before the includes run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes execute in this order: toolbar, header, empty, no-internet.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(noInternetBinding);
    }
}
