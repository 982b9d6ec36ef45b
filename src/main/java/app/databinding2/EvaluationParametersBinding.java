/*
 * Binds a screen built from three includes on the root, plus a layout and a card that each hold
 * one horizontal list include. It also has views reached by id, such as a search view, an image
 * and text views. It sets no data itself. onFieldChange turns a whole-object change in any of the
 * five watched includes into one bit of mDirtyFlags, and executeBindings clears the flags and runs
 * every include's pending bindings. invalidateAll cascades to all five includes before requesting
 * a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.BR;
import in.privevex.management.R;

public class EvaluationParametersBinding extends SearchLayoutBinding {

    /**
     * Thirteen slots: 0 is the root, 1 to 7 are tagged views and includes, and 8 to 12 are views
     * found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each call attaches includes to the view in the slot named by its first argument. Three
        // go on the root (slots 3 to 5), and one recycler_view_horizontal each goes on slot 1 and
        // slot 2, landing in slots 6 and 7.
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_no_evaluation_parameters", "view_empty"},
            new int[]{3, 4, 5},
            new int[]{in.privevex.management.R.layout.view_no_internet,
                in.privevex.management.R.layout.view_no_evaluation_parameters,
                in.privevex.management.R.layout.view_empty});
        sIncludes.setIncludes(1, new String[]{"recycler_view_horizontal"},
            new int[]{6},
            new int[]{in.privevex.management.R.layout.recycler_view_horizontal});
        sIncludes.setIncludes(2, new String[]{"recycler_view_horizontal"},
            new int[]{7},
            new int[]{in.privevex.management.R.layout.recycler_view_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEvaluationParameters, 8);
        sViewsWithIds.put(R.id.tvEvaluationParameterTitle, 9);
        sViewsWithIds.put(R.id.searchViewLearningParams, 10);
        sViewsWithIds.put(R.id.imgAddEvaluationParam, 11);
        sViewsWithIds.put(R.id.txtViewNoRecord, 12);
    }
    // views
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public EvaluationParametersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped once and handed in here
    private EvaluationParametersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per include watched by onFieldChange. The arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 5
                , (CardView) bindings[2]
                , (ImageView) bindings[11]
                , (NestedScrollView) bindings[8]
                , (RecyclerViewBinding) bindings[6]
                , (RecyclerViewBinding) bindings[7]
                , (androidx.appcompat.widget.SearchView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (ViewEmptyBinding) bindings[5]
                , (AbstractConstrainedTextBinding) bindings[4]
                , (NoInternetBinding) bindings[3]
        );
        // Clears the mapping tags on the root, the slot 1 layout and searchCard.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchCard.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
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
        // Runs whether or not any flag was set; what each include rewrites depends on its own
        // flags.
        executeBindingsOn(resultsLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(filterLayout);
        executeBindingsOn(progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first source of pending work, checking its own flags first and then the
        // five includes in a fixed order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultsLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (filterLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x20, above the 0x1 to 0x10 bits the handlers set, so
                // pending work is reported even if no include changed.
                mDirtyFlags = 0x20L;
        }
        resultsLayout.invalidateAll();
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        filterLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to handlers and bits: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8
        // and 4 gives 0x10. An unknown id returns false. Ids 0 and 3 both receive a
        // RecyclerViewBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((RecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeNoInternet((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeNoEvaluationParams((AbstractConstrainedTextBinding) object, fieldId);
            case 3 :
                return onChangeRecyclerHorizontal((RecyclerViewBinding) object, fieldId);
            case 4 :
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecyclerView(RecyclerViewBinding RecyclerView, int fieldId) {
        // Only BR._all is handled. Returning true tells the caller the change was taken, so a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternet(NoInternetBinding NoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoEvaluationParams(AbstractConstrainedTextBinding NoEvaluationParams, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecyclerHorizontal(RecyclerViewBinding RecyclerHorizontal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(ViewEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
