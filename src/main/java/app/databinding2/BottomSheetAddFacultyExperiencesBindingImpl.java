/*
 * Concrete binding for a layout with a header row, a close icon, a save text, a subtitle text and
 * an included horizontal recycler layout. It pushes the description string into the subtitle and
 * forwards rebinding to the included binding. Dirty state lives in one long: bit 0x1 marks a
 * change reported by the included recycler binding, 0x2 a new description and 0x4 a full
 * invalidation. Setters and change callbacks set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the affected views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class BottomSheetAddFacultyExperiencesBindingImpl extends ListItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are six slots: 0 is the root, 1 is a tagged view not listed by id, 2 is the
        // include, and 3 to 5 are the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"recycler_view_horizontal"},
                new int[]{2}, new int[]{R.layout.recycler_view_horizontal});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llHeader, 3);
        VIEW_IDS.put(R.id.imgClose, 4);
        VIEW_IDS.put(R.id.tvSave, 5);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout layoutRoot;

    public BottomSheetAddFacultyExperiencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private BottomSheetAddFacultyExperiencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[4],
                (LinearLayout) bindings[3],
                (RecyclerViewBinding) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first executeBindings fills the subtitle even if
        // setDescription is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        // Mask 6 is 0x2|0x4. After invalidateAll the flags are 4, and 4&6 is 4, so the text is
        // set. After only a recycler change the flags are 1, and 1&6 is 0, so the text is skipped.
        long descriptionDirty = dirtyFlags & 6;
        if (descriptionDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }
        // The included binding runs its own pending work in the same pass.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also keeps this binding pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own views refresh in the next pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHorizontalRecycler((RecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1. Any other id returns false, meaning no rebind is needed.
     */
    public final boolean onChangeHorizontalRecycler(RecyclerViewBinding RecyclerView_horizontalObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
