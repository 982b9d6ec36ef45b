/*
 * Binds a filter bottom sheet by mapping its views into an 18-slot array and handing them, cast to
 * their widget types, to the base class constructor. The public constructor builds that array with
 * ViewDataBinding.mapBindings from sViewsWithIds, which gives each id its slot. The private
 * constructor reads the slots back, keeps slot 0 as the root layout, tags the root with this
 * binding and calls invalidateAll(). Dirty-flag state lives in mDirtyFlags and is read and cleared
 * under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.view.LPsFilterExpandableListItem;
import androidx.databinding.DataBindingComponent;

/**
 * Filter sheet with no bound variables, so it only resolves views. executeBindings() clears the flags and writes
 * nothing.
 */
public class BottomSheetFacultyLpEvaluationFilterBinding extends AbstractLPsFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the id-mapped views take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar_faculty_lp_evaluation, 1);
        sViewsWithIds.put(R.id.btn_back_faculty_lp_evaluation, 2);
        sViewsWithIds.put(R.id.btn_reset_faculty_lp_evaluation, 3);
        sViewsWithIds.put(R.id.tvLPTypeEvaluation, 4);
        sViewsWithIds.put(R.id.ll_faculty_lp_evaluation, 5);
        sViewsWithIds.put(R.id.checkBox_assignment_faculty_lp_evaluation, 6);
        sViewsWithIds.put(R.id.checkBox_caseStudy_faculty_lp_evaluation, 7);
        sViewsWithIds.put(R.id.checkBox_presentation_faculty_lp_evaluation, 8);
        sViewsWithIds.put(R.id.checkBox_viva_faculty_lp_evaluation, 9);
        sViewsWithIds.put(R.id.checkBox_preReading_faculty_lp_evaluation, 10);
        sViewsWithIds.put(R.id.txtView_Submission_faculty_lp_evaluation, 11);
        sViewsWithIds.put(R.id.ll_subFilter_faculty_lp_evaluation, 12);
        sViewsWithIds.put(R.id.cb_individual_faculty_lp_evaluation, 13);
        sViewsWithIds.put(R.id.cb_group_faculty_lp_evaluation, 14);
        sViewsWithIds.put(R.id.subjects_filter_list_faculty_lp_evaluation, 15);
        sViewsWithIds.put(R.id.status_filter_list_faculty_lp_evaluation, 16);
        sViewsWithIds.put(R.id.button_apply_filter_faculty_lp_evaluation, 17);
    }
    public final RelativeLayout rootLayout;

    public BottomSheetFacultyLpEvaluationFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The count 18 is the highest slot, 17, plus one; a new view needs both a put above and a
        // larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BottomSheetFacultyLpEvaluationFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the base constructor's parameters, not in slot order: back
        // button 2, reset 3 and apply 17 come first. A localFieldCount of 0 means no observed
        // fields.
        super(bindingComponent, root, 0
                , (Button) bindings[2], (Button) bindings[3], (Button) bindings[17], (CheckBox) bindings[14], (CheckBox) bindings[13], (CheckBox) bindings[6], (CheckBox) bindings[7], (CheckBox) bindings[10], (CheckBox) bindings[8], (CheckBox) bindings[9], (RelativeLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[12], (LPsFilterExpandableListItem) bindings[16], (LPsFilterExpandableListItem) bindings[15], (TextView) bindings[4], (TextView) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, so it can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because it requests a rebind.
        invalidateAll();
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
                // A single flag. With nothing bound, it only makes hasPendingBindings() report true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change can be handled, so it reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a flag set by another thread lands either
        // in this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
