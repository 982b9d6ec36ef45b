/*
 * Binds one file row: a LinearLayout root with a file-name text, a file picture and a close icon,
 * filled from a CommonFileModel. setFile stores the model, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings writes the file name whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.CommonFileModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FileItemBinding extends CommonFileBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The picture and close icon get indexes 2 and 3. Index 1 is the untagged-by-id file-name
        // text and index 0 the root, which makes 4 slots.
        sViewsWithIds.put(R.id.imageViewFilePic, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
    }
    public final LinearLayout root;
    public long mDirtyFlags = -1L;

    public FileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the two images and the text view, whose tag is cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvFileName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CommonFileModel file = this.file;
        java.lang.String fileFileName = null;
        // 0x3 covers both bits. After setFile, dirtyFlags is 0x1, and after invalidateAll it is
        // 0x2; either one makes the mask nonzero, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null file leaves fileFileName null, so the text view is cleared.
                if (file != null) {
                    fileFileName = file.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvFileName, fileFileName);
        }
    }

    @Override
    public void setFile(CommonFileModel File) {
        // The model is stored before the dirty bit is set, so the scheduled rebind reads it.
        this.file = File;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 lies within the 0x3 mask, so the first pass after construction writes the file
            // name, or clears it when no file has been set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
