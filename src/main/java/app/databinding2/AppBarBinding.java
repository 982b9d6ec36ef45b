/*
 * Binds an app bar whose title and subtitle strings are shown in two TextViews. setTitle and
 * setSubtitle store the string, set one dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears the bits and copies only the changed strings into the
 * views. Bit 0x4 stands for a full refresh: invalidateAll sets it, and executeBindings treats it
 * as dirtying both texts.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppBarBinding extends AppBarMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The toolbar has no binding expression, so it is found by its id and placed in slot 3 of
        // the array that mapBindings returns.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four entries: slots 0 to 2 hold the views found by their binding
        // tags, and slot 3 holds the toolbar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that were only needed to locate these views while mapping.
        this.appBar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Storing the binding on the root under the dataBinding key lets
        // DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending title or subtitle bits are replaced by the
            // single full-refresh bit. executeBindings still maps that bit onto both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is written before the dirty bit is set. executeBindings clears the bits first
        // and reads this.title afterwards, so it always sees the new value.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        // Mask 0x6 is the subtitle bit 0x2 plus the full-refresh bit 0x4; mask 0x5 below is the
        // title bit 0x1 plus 0x4. For example, after only setSubtitle, dirtyFlags is 0x2, so 0x2 &
        // 0x5 is 0 and only tvSubtitle is written.
        long subtitleDirty = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
