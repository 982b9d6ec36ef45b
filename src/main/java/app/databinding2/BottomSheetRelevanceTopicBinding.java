/*
 * Binds a bottom-sheet layout whose root includes one horizontal list and holds a header, title,
 * close icon and select-all checkbox found by id. The public constructor maps the inflated tree
 * into a six-slot array, and the private one casts the slots into the base binding's fields.
 * Invalidation, pending checks and rebinds are then forwarded to the included list, with bit 0x1
 * of mDirtyFlags marking a list change and 0x2 a full refresh.
 */
package app.databinding2;

import android.view.View;
import in.privevex.management.R;

public class BottomSheetRelevanceTopicBinding extends CheckableRowBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include and slots 2 to 5 the id-mapped views; the size
        // must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"recycler_view_horizontal"},
            new int[] {1},
            new int[] {in.privevex.management.R.layout.recycler_view_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.cbSelectAll, 5);
    }
    public final android.widget.RelativeLayout layoutRoot;

    public BottomSheetRelevanceTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before handing them to the base binding
    private BottomSheetRelevanceTopicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving the included list local id 0 for onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (RecyclerViewHorizontalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedList((RecyclerViewHorizontalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedList(RecyclerViewHorizontalBinding IncludedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock so that a change reported during the rebind sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedRow);
    }
    /**
     * This all-ones initializer runs after the base constructor returns and before the private
     * constructor's body, whose invalidateAll leaves the flags at 0x2.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
