package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

/**
 * Binding class for the attendance layout.
 * Holds references to the root layout and the included app bar,
 * attendance content, attendance view content, no-internet and
 * empty-view bindings.
 */
public class AttendanceBinding extends CompositeBinding {

    // Included-layout descriptor used by the data binding runtime to map
    // the root <include> tags onto their binder classes.
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra view IDs are mapped for this layout, so every mapped slot is either the root or an
     * included layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five nested includes are present in the attendance layout:
        // app bar, attendance content, attendance view content,
        // no-internet view and empty view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root, which holds all five includes. They land in bindings[1] to
        // bindings[5] in the order listed here, so the array needs 6 slots.
        sIncludes.setIncludes(0,
                new String[]{"app_bar_layout", "content_attendance", "content_view_attendance",
                        "view_no_internet", "view_empty"},
                new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.app_bar_layout, R.layout.content_attendance,
                        R.layout.content_view_attendance, R.layout.view_no_internet,
                        R.layout.view_empty});
        sViewsWithIds = null;
    }

    /**
     * Bitmask tracking which observable fields have changed.
     */
    public long mDirtyFlags = -1L;

    // Direct reference to the root layout view.
    public final LinearLayout mboundView0;

    public AttendanceBinding(DataBindingComponent component, View view) {
        // The 6 must equal the IncludedLayouts size above, or mapBindings will not have room for
        // the last include.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    // Constructor wires child bindings from the mapped array.
    private AttendanceBinding(DataBindingComponent component, View view, Object[] bindings) {
        // There are 5 local fields, one per included binding, and they are watched through
        // onFieldChange ids 0 to 4. bindings[5] is passed before bindings[4]. Keep this argument
        // order in step with CompositeBinding's parameter list, not with slot order.
        super(component, view, 5,
                (AppBarMainBinding) bindings[1],
                (ContentAttendanceBinding) bindings[2],
                (SessionsAttendanceBinding) bindings[3],
                (ViewEmptyBinding) bindings[5],
                (NoInternetBinding) bindings[4]);

        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // use.
        mboundView0.setTag(null);

        // Registers this binding on the root view so the root can be looked back up to it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after super() has assigned the child bindings, because invalidateAll calls into
        // each of them.
        invalidateAll();
    }

    /**
     * Executes all pending data-binding operations.
     * Triggers the binding lifecycle on each child view binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a flag set on another thread during
        // the pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Children are executed on every pass, whatever the flags hold.
        executeBindingsOn(appBarBinding);
        executeBindingsOn(cardRowBinding);
        executeBindingsOn(chipBinding);
        executeBindingsOn(noInternetBinding);
        executeBindingsOn(emptyViewBinding);
    }

    /**
     * Routes a field-change callback to the corresponding handler
     * based on the local field ID.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to a dirty bit. Ids 0, 1, 2, 3 and 4 set 0x1, 0x2, 0x4, 0x8 and
        // 0x10 respectively.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeAppBarLayout((AppBarMainBinding) object, fieldId);
            case 2:
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
            case 3:
                return onChangeContentViewAttendance((ContentAttendanceBinding) object, fieldId);
            case 4:
                return onChangeContentAttendance((SessionsAttendanceBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets a dirty flag when the no-internet view state changes.
     */
    public final boolean onChangeNoInternet(NoInternetBinding binding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks this binding dirty. Any other property id
        // returns false as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets a dirty flag when the binding included at index 2 changes.
     */
    public final boolean onChangeContentViewAttendance(ContentAttendanceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Sets a dirty flag when the binding included at index 3 changes.
     */
    public final boolean onChangeContentAttendance(SessionsAttendanceBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Sets a dirty flag when the app bar view state changes.
     */
    public final boolean onChangeAppBarLayout(AppBarMainBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets a dirty flag when the empty view state changes.
     */
    public final boolean onChangeEmptyView(ViewEmptyBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Checks whether any bindings (self or children) have pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // Children are checked only when this binding's own flags are already clear.
        if (appBarBinding.hasPendingBindings()) return true;
        if (cardRowBinding.hasPendingBindings()) return true;
        if (chipBinding.hasPendingBindings()) return true;
        if (noInternetBinding.hasPendingBindings()) return true;
        if (emptyViewBinding.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Marks all bindings dirty so the next executeBindings() pass processes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 sits above the five child bits and is assigned rather than OR'd. Being
            // nonzero, it keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x20L;
        }
        appBarBinding.invalidateAll();
        cardRowBinding.invalidateAll();
        chipBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        // The rebind is requested only after every child has been invalidated.
        requestRebind();
    }
}
