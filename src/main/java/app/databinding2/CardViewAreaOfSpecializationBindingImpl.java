/*
 * Binds an AreaofSpecialization to a card, writing getRoleType() into tvName and
 * getNameOfComittee() into tvDescription. The layout maps nine views: the root card and two text
 * views through binding tags, and six more by resource id through viewIdMap, all handed to the
 * parent binding. The setter sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings takes
 * and clears both under the lock and rewrites both texts when either bit is set. The object is not
 * registered for observation, so later changes inside it appear only after the setter or
 * invalidateAll is called again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.responsemodels.AreaofSpecialization;

public class CardViewAreaOfSpecializationBindingImpl extends CardAreaOfSpecializationBinding {
    
    public static final IncludedLayouts includes = null;
    
    /**
     * Maps view ids to slots in the bindings array for views without binding expressions; the
     * static block fills it before any constructor runs.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Every bit set at start so the binding is pending until the first executeBindings; guarded by
     * this instance's lock.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.selectedItem, 3);
        viewIdMap.put(R.id.viewLine, 4);
        viewIdMap.put(R.id.container, 5);
        viewIdMap.put(R.id.ivReorder, 6);
        viewIdMap.put(R.id.ivEdit, 7);
        viewIdMap.put(R.id.ivDelete, 8);
    }

    public CardViewAreaOfSpecializationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 and 2 the bound text views, 3 to 8 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    // Views are mapped once and shared between the super call and this class.
    private CardViewAreaOfSpecializationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing on the bound object is observed.
        super(bindingComponent, root, 0 
                , (CardView) bindings[0]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
            );
        this.cardView.setTag(null);
        this.tvName.setTag(null);
        this.tvDescription.setTag(null);
        // Stores this binding on the root view so a lookup on that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags together lets a setter call made during binding queue
            // another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String roleType = null;
        java.lang.String nameOfComittee = null;
        AreaofSpecialization areaOfSpecialization = this.mAreaOfSpecialization;

        if ((dirtyFlags & 0x3) != 0) {

                // With no object set, both texts are cleared to null.
                if (this.mAreaOfSpecialization != null) {
                    //read areaOfSpecialization.nameOfComittee
                    nameOfComittee = this.mAreaOfSpecialization.getNameOfComittee();
                    //read areaOfSpecialization.roleType
                    roleType = this.mAreaOfSpecialization.getRoleType();
                }
        }
        // Bits 0x1 (setter) and 0x2 (invalidateAll): e.g. a setter call gives flags 1, 1 & 3 = 1,
        // so both views update. roleType goes to tvName and nameOfComittee to tvDescription.
        if ((dirtyFlags & 0x3) != 0) {

            TextViewBindingAdapter.setText(this.tvName, roleType);
            TextViewBindingAdapter.setText(this.tvDescription, nameOfComittee);
        }
    }
    /**
     * @return true if the data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever marks anything dirty.
        return false;
    }
    
    @Override
    public void setAreaOfSpecialization(AreaofSpecialization areaOfSpecialization) {
        // Stored without updateRegistration; only this call, not edits on the object itself, marks
        // the data dirty.
        this.mAreaOfSpecialization = areaOfSpecialization;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    
}
