/*
 * Binds a selectable file row: a checkbox shows whether the StudentSubmitLpFilePojo is selected,
 * and a text view shows its file name. setSelectedFile stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings applies both values whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.StudentSubmitLpFilePojo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SubmitFileItemBinding extends SelectedFileBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image view is mapped by id, into slot 3. Slots 1 and 2 hold the checkbox and
        // the file name, which carry bound values, and slot 0 is the card root.
        sViewsWithIds.put(R.id.ivImagesSelected, 3);
    }
    // views
    public final CardView cardRoot;

    public SubmitFileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private SubmitFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: changes inside the item are not watched, so a changed
        // selection shows only after setSelectedFile or invalidateAll.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.fileNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0x2 alone. This is enough because executeBindings treats bits
     * 0x1 and 0x2 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the item before marking bit 0x1 so the scheduled rebind reads it. Null is allowed and
     * binds as an unchecked box with no file name.
     */
    @Override
    public void setSelectedFile(StudentSubmitLpFilePojo SelectedFile) {
        this.mSelectedFile = SelectedFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this variable, then schedules the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentSubmitLpFilePojo selectedFile = mSelectedFile;
        java.lang.String selectedFileFileName = null;
        boolean isSelected = false;

        // 0x3 covers both the item bit and the full-invalidate bit. With a null item, isSelected
        // stays false and the name stays null, so the checkbox is cleared and the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (selectedFile != null) {
                    // read selectedFile.isSelected
                    isSelected = selectedFile.isSelected();
                    // read selectedFile.fileName
                    selectedFileFileName = selectedFile.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The binding adapters change the checkbox and the text only when the value differs,
            // so rebinding the same item does not fire the checkbox's listener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
            TextViewBindingAdapter.setText(this.fileNameView, selectedFileFileName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedFile
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
