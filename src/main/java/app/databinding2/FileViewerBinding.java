/*
 * Binds a web-view screen: a RelativeLayout root with an included app bar, a WebView and a
 * progress bar, all handed to WebViewScreenBinding. The app bar binding is the one observed field,
 * and its change sets bit 1. invalidateAll sets bit 2 and invalidates the app bar too.
 * executeBindings clears the flags and runs the app bar's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FileViewerBinding extends WebViewScreenBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // Slot 0, the root, includes the app bar layout, whose binding lands in slot 1. There are
        // four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_Viewer_webview, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This layout sets no values itself, so a pass only forwards to the included app bar.
        ViewDataBinding.executeBindingsOn(this.appBarLayout);
    }

    public FileViewerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FileViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the app bar binding, at local field id 0.
        super(bindingComponent, root, 1, (AppBarMainBinding) bindings[1], (WebView) bindings[2], (ProgressBar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarMainBinding) object, fieldId);
    }

    public final boolean onChangeAppBar(AppBarMainBinding appBar, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which lets the caller schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still counts as pending while the app bar has unapplied changes.
        if (this.appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so its views are refreshed on the same pass.
        this.appBarLayout.invalidateAll();
        requestRebind();
    }
}
