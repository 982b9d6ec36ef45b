/*
 * Binds a sort panel for evaluations, with two group layouts holding titles and first/last radio
 * buttons for subject name, lp title, lp type and evaluation status. The layout has no data
 * variables or expressions. The constructor maps 17 view slots (the root plus the 16 ids in
 * SPARSE_SORT), passes them to the sort base binding, clears the root's tag and schedules one
 * rebind. executeBindings only clears the dirty flags, so the views keep whatever state is set on
 * them directly.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class EvaluationSortBinding extends SortRadioBinding {

    public final RelativeLayout rootLayout;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Assigns each view id its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the ids start at 1.
     */
    public static final SparseIntArray SPARSE_SORT;

    static {
        SPARSE_SORT = new SparseIntArray();
        SPARSE_SORT.put(R.id.sortTitle_evaluation_sort, 1);
        SPARSE_SORT.put(R.id.view_evaluation_sort, 2);
        SPARSE_SORT.put(R.id.ll_group1_evaluation_sort, 3);
        SPARSE_SORT.put(R.id.txtView_subjectName_evaluation_sort, 4);
        SPARSE_SORT.put(R.id.radioBtn_subjectName_first_evaluation_sort, 5);
        SPARSE_SORT.put(R.id.radioBtn_subjectName_last_evaluation_sort, 6);
        SPARSE_SORT.put(R.id.txtView_lpTitle_evaluation_sort, 7);
        SPARSE_SORT.put(R.id.radioBtn_lpTitle_first_evaluation_sort, 8);
        SPARSE_SORT.put(R.id.radioBtn_lpTitle_last_evaluation_sort, 9);
        SPARSE_SORT.put(R.id.ll_group2_evaluation_sort, 10);
        SPARSE_SORT.put(R.id.txtView_lpType_evaluation_sort, 11);
        SPARSE_SORT.put(R.id.radioBtn_lpType_first_evaluation_sort, 12);
        SPARSE_SORT.put(R.id.radioBtn_lpType_last_evaluation_sort, 13);
        SPARSE_SORT.put(R.id.txtView_evaluationStatus_evaluation_sort, 14);
        SPARSE_SORT.put(R.id.radioBtn_evaluationStatus_first_evaluation_sort, 15);
        SPARSE_SORT.put(R.id.radioBtn_evaluationStatus_last_evaluation_sort, 16);
    }

    /**
     * A single dirty bit, 0x1, is set by invalidateAll; the field holds -1 until that first call.
     */
    public long mDirtyFlags = -1L;

    public EvaluationSortBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: the root plus the 16 sparse ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, SPARSE_SORT));
    }

    // Receives the views collected by mapBindings, indexed as in SPARSE_SORT
    private EvaluationSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // the evaluation status pair [15]/[16] comes before the lp title pair [8]/[9], so each
        // index must stay tied to its position.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[10],
                (RadioButton) bindings[15],
                (RadioButton) bindings[16],
                (RadioButton) bindings[8],
                (RadioButton) bindings[9],
                (RadioButton) bindings[12],
                (RadioButton) bindings[13],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (View) bindings[2]);
        // The root relative layout is kept in this class's own field, and its binding tag is
        // cleared after mapping.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * There are no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; without it hasPendingBindings would keep
        // returning true.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
