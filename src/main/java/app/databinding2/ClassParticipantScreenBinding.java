/*
 * Binds a screen whose LinearLayout root hosts four included layouts: the app bar, the no-internet
 * view, the empty view and the class participant view. The root binding has no expressions of its
 * own. It watches each include through a local field id, records their changes as bits in
 * mDirtyFlags, and in executeBindings clears its bits and runs each include's bindings.
 * invalidateAll and hasPendingBindings also fan out to every include, so a refresh or a pending
 * check here covers the whole tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ClassParticipantScreenBinding extends ContentMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five slots. Slot 0 is the root, and the includes take slots 1 to 4 in the
        // order app bar, no internet, empty, class participant. The leading 0 says all four sit
        // inside the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"app_bar_layout", "view_no_internet", "view_empty", "view_class_participant"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.app_bar_layout, R.layout.view_no_internet, R.layout.view_empty, R.layout.view_class_participant});
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout linearLayoutRoot;

    public ClassParticipantScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five entries; slots 1 to 4 hold each include's binding object rather
        // than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClassParticipantScreenBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 4 is the number of local field ids, one for each include; onFieldChange later
        // dispatches on these ids.
        super(bindingComponent, root, 4
                , (AppBarMainBinding) bindings[1]
                , (ViewClassParticipantBinding) bindings[4]
                , (ViewEmptyBinding) bindings[3]
                , (NoInternetBinding) bindings[2]
        );
        this.linearLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.linearLayoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full-refresh bit and replaces any pending include bits 0x1 to 0x8.
            // Each include is then invalidated directly below, before this binding requests its
            // own rebind.
            mDirtyFlags = 0x10L;
        }
        this.appBarBinding.invalidateAll();
        this.noInternetBinding.invalidateAll();
        this.emptyViewBinding.invalidateAll();
        this.timeTableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each include in turn, and returns true at the
        // first one with work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.timeTableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 no internet, 1 participant, 2 app bar, 3 empty. Any other id is
        // not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetInclude(((NoInternetBinding) object), fieldId);
            case 1:
                return onChangeParticipantInclude(((ViewClassParticipantBinding) object), fieldId);
            case 2:
                return onChangeAppBarInclude(((AppBarMainBinding) object), fieldId);
            case 3:
                return onChangeEmptyInclude(((ViewEmptyBinding) object), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled: it sets bit 0x1 and reports the change as handled. Other ids
     * return false and leave the flags alone. For example, a no-internet notification with fieldId
     * 0 arrives as localFieldId 0, so mDirtyFlags gains 0x1 and the call returns true.
     */
    public final boolean onChangeNoInternetInclude(NoInternetBinding NoInternetInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as onChangeNoInternetInclude, but records the app bar with bit 0x4.
     */
    public final boolean onChangeAppBarInclude(AppBarMainBinding AppBarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, recording the participant include with bit 0x2.
     */
    public final boolean onChangeParticipantInclude(ViewClassParticipantBinding ParticipantInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern, recording the empty include with bit 0x8.
     */
    public final boolean onChangeEmptyInclude(ViewEmptyBinding EmptyInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits taken here are not read afterwards. Each include is run in turn, in the
            // order app bar, no internet, empty, then the participant field.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.noInternetBinding);
        executeBindingsOn(this.emptyViewBinding);
        executeBindingsOn(this.timeTableBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): this.noInternetBinding
        flag 1 (0x2L): this.timeTableBinding
        flag 2 (0x4L): this.appBarBinding
        flag 3 (0x8L): this.emptyViewBinding
        flag 4 (0x10L): null
    flag mapping end*/
}
