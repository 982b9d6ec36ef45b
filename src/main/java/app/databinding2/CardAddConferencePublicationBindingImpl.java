/*
 * Binds a card form with three text input layouts and a set of views found by id: inputs, radio
 * buttons, a spinner, an image list and action images. It observes no data. Its only work is one
 * pass that sets each input layout's hint to a string resource followed by an asterisk. The
 * constructor maps the tree, clears the mapping tags, tags the root and calls invalidateAll, which
 * sets the single flag that executeBindings tests.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.privevex.management.R;

public class CardAddConferencePublicationBindingImpl extends AddConferencePublicationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 16 are found by id. Slots 1 to 3 are the input layouts found by tag, and slot
        // 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPublicationDetail, 4);
        sViewsWithIds.put(R.id.etOrganizingYear, 5);
        sViewsWithIds.put(R.id.tvYear, 6);
        sViewsWithIds.put(R.id.spYear, 7);
        sViewsWithIds.put(R.id.etOrganizingAuthority, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.rgPublishProcedding, 10);
        sViewsWithIds.put(R.id.rbYes, 11);
        sViewsWithIds.put(R.id.rbNo, 12);
        sViewsWithIds.put(R.id.recycleViewImages, 13);
        sViewsWithIds.put(R.id.btnUpload, 14);
        sViewsWithIds.put(R.id.ivRemove, 15);
        sViewsWithIds.put(R.id.ivAddMore, 16);
    }
    // views
    public final CardView mboundView0;

    public CardAddConferencePublicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // sIncludes is null because the layout has no included layouts; 17 is the slot count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed in here
    private CardAddConferencePublicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[4]
                , (TextView) bindings[9]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[11]
                , (RecyclerView) bindings[13]
                , (RadioGroup) bindings[10]
                , (Spinner) bindings[7]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[6]
        );
        // Clears the tags the layout used so mapBindings could find these views; the root card
        // gets the same treatment.
        this.dateLayout.setTag(null);
        this.descriptionLayout.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLayout.setTag(null);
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
        // Bit 0x1 is set only by invalidateAll, so the hints are written on the first pass and
        // after each later invalidateAll. For example, a resource string "Year" becomes the hint
        // "Year*".
        if ((dirtyFlags & 0x1L) != 0) {
            this.dateLayout.setHint(this.dateLayout.getResources().getString(R.string.year_of_organizing) + "*");
            this.descriptionLayout.setHint(this.descriptionLayout.getResources().getString(R.string.publication_details_as_per_ieee) + "*");
            this.titleLayout.setHint(this.titleLayout.getResources().getString(R.string.organizingAuthority) + "*");
        }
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
                // Overwrites rather than ORs the flags, since bit 0x1 is the only flag this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
        // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
