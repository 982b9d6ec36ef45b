/*
 * Binds the campus configuration screen. The constructor finds twelve views through mapBindings,
 * passes ten of them to the superclass and keeps the root coordinator and the client-name text
 * itself. A ClientDetailsModel given to setClientDetails is observed as local field 0. A change to
 * it, or a full invalidate, sets a dirty bit and schedules a rebind, and executeBindings then
 * copies the model's client name into clientNameText. Every method here reads or writes dirtyFlags
 * under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;
import in.privevex.view.ExpandableLayout;

public class ActivityCampusConfigurationBindingImpl extends ActivityCampusConfigurationBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout id to its slot in the bindings array; slots 0 and 1 are not listed because
     * they are the root and the client-name text, the two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutHeader, 2);
        viewsWithIds.put(R.id.codeTextInputLayout, 3);
        viewsWithIds.put(R.id.edtCode, 4);
        viewsWithIds.put(R.id.layoutBottom, 5);
        viewsWithIds.put(R.id.layoutCampusDetails, 6);
        viewsWithIds.put(R.id.imgCampusLogo, 7);
        viewsWithIds.put(R.id.btnProceed, 8);
        viewsWithIds.put(R.id.tvCancel, 9);
        viewsWithIds.put(R.id.tvMessage, 10);
        viewsWithIds.put(R.id.layoutNext, 11);
    }

    /**
     * Bit 0x1 marks a changed clientDetails and bit 0x2 a full invalidate; the initial -1 sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public ActivityCampusConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve is the slot count: indices 0 to 11 cover the root, the client-name text and the
        // ten ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ActivityCampusConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot
        // used for clientDetails.
        super(bindingComponent, root, 1, (Button) bindings[8], (TextInputLayout) bindings[3],
                (AppCompatEditText) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (ExpandableLayout) bindings[2], (RelativeLayout) bindings[11],
                (TextView) bindings[9], (TextView) bindings[10]);
        this.clientNameText = ((TextView) bindings[1]);
        this.coordinatorRoot = ((CoordinatorLayout) bindings[0]);
        this.coordinatorRoot.setTag(null);
        this.clientNameText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every bound view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which does no harm because 0x2
            // alone passes the 0x3 check in executeBindings.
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
        // Registering first moves the change listener from the previous model to the new one, so
        // later changes in the new model reach onFieldChange as local id 0.
        updateRegistration(0, clientDetails);
        this.clientDetails = clientDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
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
        // Field id 0 is the id data binding sends for a change to the whole object; any other id
        // has nothing to redraw here and returns false.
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
        synchronized (this) {
            // The snapshot is taken and zeroed under the lock, so bits set while the views are
            // being written survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClientDetailsModel clientDetails = this.clientDetails;
        java.lang.String clientDetailsClientName = null;

        // Example: after only setClientDetails, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // name is read; with no bits set both blocks are skipped and the text stays as it was.
        if ((dirtyFlags & 0x3L) != 0) {


            if (clientDetails != null) {
                // read clientDetails.clientName
                clientDetailsClientName = clientDetails.getClientName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When clientDetails is null the name stays null, and that null is what goes to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientNameText, clientDetailsClientName);
        }
    }

    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final TextView clientNameText;
}
