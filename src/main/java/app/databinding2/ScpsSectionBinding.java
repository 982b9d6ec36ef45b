/*
 * Binds an expandable card form whose sixteen child views carry no expressions: a switch and its
 * label, an expandable section with sector, company, product and service buttons, add icons and
 * spinners, and a topic input. The id table places each child in a seventeen-slot array, and the
 * constructor passes them to ExpandableFormBinding in its parameter order. mDirtyFlags only tracks
 * whether an invalidation is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;

public class ScpsSectionBinding extends ExpandableFormBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 16 follow the id order here, and slot 0 is the card root, read in the
        // constructor.
        sViewsWithIds.put(R.id.switchScps, 1);
        sViewsWithIds.put(R.id.tvScps, 2);
        sViewsWithIds.put(R.id.scpsExpandableLayout, 3);
        sViewsWithIds.put(R.id.btnSector, 4);
        sViewsWithIds.put(R.id.imgAddSector, 5);
        sViewsWithIds.put(R.id.spSector, 6);
        sViewsWithIds.put(R.id.btnCompany, 7);
        sViewsWithIds.put(R.id.imgAddCompany, 8);
        sViewsWithIds.put(R.id.spCompany, 9);
        sViewsWithIds.put(R.id.btnProduct, 10);
        sViewsWithIds.put(R.id.imgAddProduct, 11);
        sViewsWithIds.put(R.id.spProduct, 12);
        sViewsWithIds.put(R.id.btnServices, 13);
        sViewsWithIds.put(R.id.imgAddServices, 14);
        sViewsWithIds.put(R.id.spServices, 15);
        sViewsWithIds.put(R.id.edtTopic, 16);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;

    public ScpsSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScpsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are used. The casts follow ExpandableFormBinding's parameter
        // order, so the company button (slot 7) comes first and the switch (slot 1) near the end,
        // and any change to the table must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (in.privevex.view.ExpandableLayout) bindings[3]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        // Releases the tag that mapBindings used to find the root card.
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, replacing the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and returns true for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable slot exists to report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Only consumes the flag, since nothing here is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
