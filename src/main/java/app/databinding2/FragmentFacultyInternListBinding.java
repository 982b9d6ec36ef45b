/*
 * Binds a fragment layout with a search bar and three included layouts: no internet, an empty
 * state and a refreshable list. It keeps one dirty bit per include plus one for a full rebind.
 * Change events from the includes set their bit, and a binding pass clears the bits and runs each
 * include's pending bindings. invalidateAll and hasPendingBindings both reach into all three
 * includes, so the includes refresh whenever this binding does.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FragmentFacultyInternListBinding extends CardFormBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Slot 0 is the root and the includes take slots 1 to 3 in the listed order. The static block
     * gives the search views and the no-data text slots 4 to 8, nine slots in all.
     */
    public static final SparseIntArray sViewsWithIds = BaseBinding.setIncludes(sIncludes, 0,
        new String[] { "view_no_internet", "view_empty", "recycler_view" },
        new int[] { 1, 2, 3 },
        new int[] { R.layout.view_no_internet,
        R.layout.view_empty,
        R.layout.recycler_view });
    
    public  final  RelativeLayout searchContainer;

    /**
     * Bit 0x1 follows the no-internet include, 0x2 the list include, 0x4 the empty include and 0x8
     * a full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cardViewSearch, 4);
        sViewsWithIds.put(R.id.llSearchView, 5);
        sViewsWithIds.put(R.id.etSearchView, 6);
        sViewsWithIds.put(R.id.imgBtnClear, 7);
        sViewsWithIds.put(R.id.txtViewnoDataFound, 8);
    }

    public FragmentFacultyInternListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFacultyInternListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 3 gives one observed slot per include, which onFieldChange reads as 0
        // for no internet, 1 for the list and 2 for the empty view.
        super(bindingComponent, root, 3
        , (CardView) bindings[4], (EditText) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[5], (RefreshableListBinding) bindings[3], (TextView) bindings[8], (ViewEmptyBinding) bindings[2], (NoInternetBinding) bindings[1]);
        this.searchContainer = (RelativeLayout) bindings[0];
        this.searchContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with the full-rebind bit, then each include is
                // invalidated before a single rebind is requested.
                mDirtyFlags = 0x8L;
        }
        includeExtra.invalidateAll();
        includeEmpty.invalidateAll();
        includeNoInternet.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeRecyclerView((RefreshableListBinding) object, fieldId);
            case 2 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    
    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        // Only field id 0, a change to the whole include, counts. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeRecyclerView(RefreshableListBinding RecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeEmptyView(ViewEmptyBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. The includes are asked only when this
        // binding is clean, and the first pending one ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeExtra.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass runs the pending bindings of all three includes in turn, whatever bits were
        // taken.
        ViewDataBinding.executeBindingsOn(includeExtra);
        ViewDataBinding.executeBindingsOn(includeEmpty);
        ViewDataBinding.executeBindingsOn(includeNoInternet);
    }

}
