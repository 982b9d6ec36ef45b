/*
 * Binds a section model to a card that shows an LP name and an allocated-LP count. setSection
 * stores the model, sets bit 1 and requests a rebind. invalidateAll sets bit 2. executeBindings
 * writes both labels whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;
import in.privevex.models.ViewMySubjectLPSectionModel;

/**
 * Binding class for my subject LP section card item.
 * Shows the LP name and the number of allocated LPs.
 */
public class MySubjectLpSectionBinding extends LearningParameterSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No nested <include> tags are present in this layout.
        sIncludes = null;
        // Slots 3 and 4 are found by id. Slots 1 and 2 are the two labels, which are located by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.viewLpTypeColor, 4);
    }

    /** Root card of the layout. */
    @NonNull
    public final CardView mboundView0;

    /**
     * Bit 1 marks a new section model and bit 2 a full invalidate. It starts at -1 so the binding
     * counts as pending until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MySubjectLpSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The layout uses five binding slots, 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Wires the content layout, title label, and date label.
    private MySubjectLpSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: slot 3 is the content layout, slot 2 the title label, slot 1 the date
        // label and slot 4 the type-colour view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        // Clears the mapping tags on the bound views after lookup.
        this.labelTitle.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.labelDate.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Sets labelTitle to the LP name and labelDate to the allocated LP count.
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change made during this pass triggers
        // another pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sectionNoOfAllocatedLps = 0;
        ViewMySubjectLPSectionModel section = mSection;
        // 0x3 covers both the model bit and the invalidate bit, so either one causes both labels
        // to be rewritten.
        long sectionDirtyFlags = dirtyFlags & 0x3L;
        String sectionLpName = null;
        String allocatedLpsText;

        if (sectionDirtyFlags != 0) {
            // With a null section, the title is set to null and the count stays 0, so labelDate
            // shows "0".
            if (section != null) {
                sectionNoOfAllocatedLps = section.getNoOfAllocatedLps();
                sectionLpName = section.getLpName();
            }
            // Concatenating with the empty string renders the int in decimal. For example, 7
            // allocated LPs gives "7".
            allocatedLpsText = "" + sectionNoOfAllocatedLps;
        } else {
            allocatedLpsText = null;
        }
        if (sectionDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.labelTitle, sectionLpName);
            TextViewBindingAdapter.setText(this.labelDate, allocatedLpsText);
        }
    }

    /**
     * Sets bit 1 and notifies property listeners before scheduling the rebind.
     */
    @Override
    public void setSection(ViewMySubjectLPSectionModel Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * The layout has no observable local fields, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it. Any pending model bit is not needed, because
                // 0x2 alone is inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Returns true if any bindings have pending changes.
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only from this binding's own flags, since it has no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
