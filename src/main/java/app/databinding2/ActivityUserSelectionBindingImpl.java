/*
 * Binds the user selection screen. mapBindings fills seven slots, and the superclass receives the
 * campus logo and background images, the campus details, parent and student rows, and the product
 * text. The root RelativeLayout is kept here. Bit 0x1 marks a client-details change and 0x2 a full
 * invalidate, and executeBindings takes and clears these flags without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;

public class ActivityUserSelectionBindingImpl extends ActivityUserSelectionBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids map to slots 1 to 6; slot 0 is the root, whose tag the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutBackground, 1);
        viewsWithIds.put(R.id.tvProduct, 2);
        viewsWithIds.put(R.id.layoutCampusDetails, 3);
        viewsWithIds.put(R.id.imgCampusLogo, 4);
        viewsWithIds.put(R.id.layoutStudent, 5);
        viewsWithIds.put(R.id.layoutParent, 6);
    }

    public long dirtyFlags = -1;

    public ActivityUserSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ActivityUserSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[1],
                (LinearLayout) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[5],
                (TextView) bindings[2]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, the full-invalidate bit, and replaces whatever bits were pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClientDetails(@Nullable ClientDetailsModel clientDetails) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClientDetails((ClientDetailsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClientDetails(ClientDetailsModel ClientDetails, int fieldId) {
        // Only the whole-object change, field id 0, marks the binding dirty and reports the change
        // as handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets hasPendingBindings return false once a pass has
        // run.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public final RelativeLayout rootLayout;
}
