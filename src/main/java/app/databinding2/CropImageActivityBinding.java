/*
 * Binds the crop screen: a LinearLayout root holding an included app bar and a CropImageView,
 * found in one three-slot mapBindings pass. The app bar is the only observed field. Its changes
 * set bit 1, invalidateAll sets bit 2, and executeBindings clears both bits and runs the app bar's
 * pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.imagecropper.CropImageView;
import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class CropImageActivityBinding extends CropImageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray views;

    static {
        // Three slots: 0 for the root, 1 for the app bar include and 2 for the crop view.
        includes = new ViewDataBinding.IncludedLayouts(3);
        views = BaseBinding.setIncludes(includes, 0, new String[]{"app_bar_layout",},
                new int[]{1,}, new int[]{R.layout.app_bar_layout,});

        views.put(R.id.imgCropView, 2);
    }

    /**
     * Bit 1 marks an app bar change and bit 2 a full invalidation.
     */
    public long dirtyFlags;
    public final LinearLayout layoutRoot;

    public CropImageActivityBinding(DataBindingComponent _bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, includes, views));
    }

    private CropImageActivityBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Local field count 1 matches the single case handled in onFieldChange.
        super(_bindingComponent, root, 1,

                (AppBarMainBinding) bindings[1],
                (CropImageView) bindings[2]);

        this.dirtyFlags = -1;

        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);

        // Tags the root with this binding so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change flagged during the pass is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // No data of its own is bound; only the app bar's pending work runs.
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int i) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarLayout((AppBarMainBinding) data, i);
            default:
                return false;
        }
    }

    public final boolean onChangeAppBarLayout(AppBarMainBinding CropImageAppBar, int fieldId) {
        // Only field id 0 sets bit 1. Other ids return false, telling the caller nothing changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the app bar include has work, even when this binding's own bits are
        // clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces earlier bits, and the app bar is invalidated as well before the
            // rebind is scheduled.
            this.dirtyFlags = 0x2L;
        }

        appBar.invalidateAll();
        requestRebind();
    }

}
