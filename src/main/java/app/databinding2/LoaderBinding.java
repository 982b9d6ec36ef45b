/*
 * Binds a loader layout made of a container, an image and a message text. The constructor maps
 * three slots, hands the image and the text to IconTextBinding, keeps the container and queues one
 * rebind. No view reads a variable, so the dirty bits only record whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;
public class LoaderBinding extends IconTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 and 2 are located by view id, and slot 0 is the container, giving the 3 slots
        // mapped in the constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imgLoader, 1);
        VIEWS_WITH_IDS.put(R.id.txtLoaderMessage, 2);
    }

    @NonNull
    public final LinearLayout loaderLayout;
    public long dirtyFlags = -1;

    public LoaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over here.
    private LoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, and onFieldChange(int, Object, int) always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.loaderLayout = (LinearLayout) bindings[0];
        this.loaderLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Takes and clears the bits but writes no view, since nothing here reads a variable;
     * afterwards hasPendingBindings() reports false until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit in use. It is set here and cleared by the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The switch has no cases, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
}
