/*
 * Binds the about screen layout by mapping the root and seven views into eight slots and passing
 * them to the parent constructor. It also watches one included app bar binding. A change in that
 * include sets a dirty bit, and a binding pass clears the bits and runs the include's own pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class AboutBinding extends ProgressButtonBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Slot 0 is the root and the app_bar_layout include takes slot 1. The static block below gives
     * the id-only views slots 2 to 7, eight slots in all, matching the size of sIncludes.
     */
    public static final SparseIntArray sViewsWithIds = BaseBinding.setIncludes(sIncludes, 0,
        new String[] { "app_bar_layout" },
        new int[] { 1 },
        new int[] { R.layout.app_bar_layout });

    /**
     * Bit 0x1 marks a change in the app bar include and 0x2 a full rebind. The starting value -1
     * is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvappname, 2);
        sViewsWithIds.put(R.id.tvappversion, 3);
        sViewsWithIds.put(R.id.ivapplogo, 4);
        sViewsWithIds.put(R.id.tvCopyRight, 5);
        sViewsWithIds.put(R.id.updatebtn, 6);
        sViewsWithIds.put(R.id.ai_progressbar, 7);
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (ContentLoadingProgressBar) bindings[7], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (AppBarMainBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[6]);
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full rebind of this screen also refreshes the
        // app bar views before the single rebind request.
        includeList.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    
    public final boolean onChangeAppBarLayout(AppBarMainBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeList);
    }

}
