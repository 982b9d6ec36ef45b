/*
 * Binds the student feedback filter bottom sheet, a layout without data variables. The public
 * constructor asks mapBindings to fill a twenty-slot array from the id map. The private
 * constructor hands those views to AbstractFeedbackFilterBinding, keeps the root RelativeLayout
 * itself, tags the root view with this binding, then schedules one pass through invalidateAll.
 * That pass only clears mDirtyFlags, and field changes never trigger a rebind because
 * onFieldChange returns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import in.privevex.management.R;

public class BottomSheetStudentFeedbackFilterBinding extends AbstractFeedbackFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array, the sheet's outer RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll call narrows them to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        // Each id maps to a fixed slot. Adding a view means adding an entry here, raising the
        // count passed to mapBindings, and adding a cast argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlClose, 1);
        sViewsWithIds.put(R.id.imgCloseBottomSheet, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.subject_filter_list, 4);
        sViewsWithIds.put(R.id.faculty_filter_list, 5);
        sViewsWithIds.put(R.id.llDateContainer, 6);
        sViewsWithIds.put(R.id.llDate, 7);
        sViewsWithIds.put(R.id.rlDateSelect, 8);
        sViewsWithIds.put(R.id.txtMonthDate, 9);
        sViewsWithIds.put(R.id.txtMonthYear, 10);
        sViewsWithIds.put(R.id.llSessionNumberContainer, 11);
        sViewsWithIds.put(R.id.rlSessionNumber, 12);
        sViewsWithIds.put(R.id.spinnerSessionNo, 13);
        sViewsWithIds.put(R.id.imgSessionDropDown, 14);
        sViewsWithIds.put(R.id.llSessionTimeContainer, 15);
        sViewsWithIds.put(R.id.rlSessionTime, 16);
        sViewsWithIds.put(R.id.spinnerSelectStartTime, 17);
        sViewsWithIds.put(R.id.imgTimeDropDown, 18);
        sViewsWithIds.put(R.id.button_apply_filter, 19);
    }

    public BottomSheetStudentFeedbackFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Traced by id: facultyFilterList gets faculty_filter_list (slot 5) and subjectFilterList gets
     * subject_filter_list (slot 4). The two spinners get slots 13 and 17. The llSessionContainer
     * parameter receives slot 8, the view with id rlDateSelect, cast to LinearLayout.
     */
    private BottomSheetStudentFeedbackFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twenty slots: the root at 0 and the mapped ids at 1 to 19. The count must stay one above
        // the highest slot.
        // Arguments follow the superclass's parameter order, not slot order. For example, reset is
        // slot 3, apply is slot 19, and close is slot 2.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[19]
                , (in.privevex.view.FeedbackFilterExpandableListItem) bindings[5]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.Spinner) bindings[13]
                , (android.widget.Spinner) bindings[17]
                , (in.privevex.view.FeedbackFilterExpandableListItem) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root view once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, which is how
        // DataBindingUtil.getBinding finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no variables are bound in this layout, so only the dirty flags are cleared
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a bit set by another thread in between
        // cannot be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with one bit, which keeps hasPendingBindings() true until the next executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
