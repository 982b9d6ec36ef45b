package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ClientDetailsModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills two text views from a ClientDetailsModel. It rebinds when a new model is set, or when the
 * model reports a change with field id 0.
 */
public class ActivityLauncherBinding extends ClientDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array. The highest slot is 8, so 9 is passed
        // below and the constructor can read bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCurve, 3);
        sViewsWithIds.put(R.id.layoutCenter, 4);
        sViewsWithIds.put(R.id.tvWelcome1, 5);
        sViewsWithIds.put(R.id.layoutCampusDetails, 6);
        sViewsWithIds.put(R.id.imgCampusLogo, 7);
        sViewsWithIds.put(R.id.tvWelcome2, 8);
    }

    /**
     * Bit 0x1 means the client model was set or changed; bit 0x2 means a full rebind was requested
     * by invalidateAll(). Starting at -1, with all bits set, makes hasPendingBindings() report pending work even before invalidateAll()
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLauncherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single id 0 handled in onFieldChange(int, Object, int). Slots
        // are cast by position, so moving an id to another slot above means moving its cast here
        // too.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared on the root and on the two text views that executeBindings() writes to.
        this.rootLayout.setTag(null);
        this.tvClientName.setTag(null);
        this.tvClientEmail.setTag(null);
        // Stores this binding on the root view under a tag key, so the binding can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2, so the first pass writes both text views even with no model set.
        // In that case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Stores the model and ORs in 0x1. Right after construction the flags can then read 0x3; executeBindings()
     * treats either bit the same way.
     */
    @Override
    public void setClientDetails(ClientDetailsModel ClientDetails) {
        updateRegistration(0, ClientDetails);
        this.mClientDetails = ClientDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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

    /**
     * Only field id 0 marks the binding dirty. Any other id leaves the flags unchanged and returns
     * false.
     */
    public final boolean onChangeClientDetails(ClientDetailsModel ClientDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. A bit set by another thread during a pass
        // is then kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String clientDetailsClientCode = null;
        String clientDetailsClientName = null;
        ClientDetailsModel ClientDetails = this.mClientDetails;

        // The mask 0x3 covers both a model change and a full rebind, and either one refreshes both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null, and those nulls are written to the views.
            if (ClientDetails != null) {
                // read clientDetails.clientName
                clientDetailsClientName = ClientDetails.getClientName();
                // read clientDetails.clientCode
                clientDetailsClientCode = ClientDetails.getClientCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvClientName, clientDetailsClientCode);
            TextViewBindingAdapter.setText(this.tvClientEmail, clientDetailsClientName);
        }
    }
}
