/*
 * Binds an image screen layout. The static tables tell mapBindings that slot 1 holds the included
 * app bar layout's binding, and that slots 2 and 3 hold the image view and progress bar, found by
 * id. The constructor hands those three to the parent binding and keeps slot 0 as the root layout.
 * The class binds no data of its own: its dirty flags only record that a rebind is due, and each
 * pass just forwards execution to the included app bar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ActivityImageViewBinding extends LoadingIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots in all. The include entry says the layout at slot 0 contains
        // app_bar_layout, and that layout's binding is stored at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendance_classroom_imageView, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public ActivityImageViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private ActivityImageViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 1 matches the single case, local field 0, that onFieldChange
        // routes to onChangeAppBar.
        super(bindingComponent, view, 1
            , (AppBarMainBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll overwrites the -1 set above with 2 and schedules the first bind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        synchronized(this) {
            localMDirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The flag snapshot is never examined, so every pass rebinds the included app bar whatever
        // bits were set.
        ViewDataBinding.executeBindingsOn(appBarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the included app bar still has work, so a
        // caller waiting here also waits for the app bar.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the app bar sets bit 0x1 and reports the change as handled. Any other field id
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeAppBar(AppBarMainBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
