/*
 * Binds a filter sheet layout whose views are located only by id. The table assigns slots 1 to 28,
 * slot 0 is the root RelativeLayout, and the constructor hands all the rest to the parent binding.
 * No data is bound, so executeBindings only takes and clears the dirty flags. invalidateAll sets
 * the flags to 1 and requests a rebind, and hasPendingBindings reports true until that pass has
 * run. With no observed fields, onFieldChange always declines.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class FacultyLateSubmissionFiltersBottomSheetBinding extends FilterFormBinding {

    /**
     * Null includes means the sheet embeds no layout bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvReset, 4);
        sViewsWithIds.put(R.id.tvSubject, 5);
        sViewsWithIds.put(R.id.spinnerSubject, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.tvAssesmentType, 8);
        sViewsWithIds.put(R.id.rgAssesmentType, 9);
        sViewsWithIds.put(R.id.rbAll, 10);
        sViewsWithIds.put(R.id.rbAssignment, 11);
        sViewsWithIds.put(R.id.rbPresentation, 12);
        sViewsWithIds.put(R.id.rbCaseStudy, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.tvRequestState, 15);
        sViewsWithIds.put(R.id.rgRequestStatus, 16);
        sViewsWithIds.put(R.id.rbOpen, 17);
        sViewsWithIds.put(R.id.rbClose, 18);
        sViewsWithIds.put(R.id.linerLayoutStatus, 19);
        sViewsWithIds.put(R.id.tvStatus, 20);
        sViewsWithIds.put(R.id.rgStatus, 21);
        sViewsWithIds.put(R.id.rbStatusAll, 22);
        sViewsWithIds.put(R.id.rbStatusAllowed, 23);
        sViewsWithIds.put(R.id.rbStatusDenied, 24);
        sViewsWithIds.put(R.id.view4, 25);
        sViewsWithIds.put(R.id.tvRequestedOn, 26);
        sViewsWithIds.put(R.id.tvRequestedOnDate, 27);
        sViewsWithIds.put(R.id.btnApply, 28);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public FacultyLateSubmissionFiltersBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty-nine slots cover index 0 for the root and indexes 1 to 28 from the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, includes, sViewsWithIds));
    }

    private FacultyLateSubmissionFiltersBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the slots grouped by view type rather than in slot order: the
        // btnApply button (slot 28) comes first and the three divider views (slots 7, 14 and 25)
        // come last. Adding a view needs a table entry, a raised slot count and a matching
        // argument here.
        super(bindingComponent, view, 0
            , (Button) bindings[28]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (RadioGroup) bindings[9]
            , (RadioGroup) bindings[16]
            , (RadioGroup) bindings[21]
            , (Spinner) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[14]
            , (View) bindings[25]
        );
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, which has no id entry; its tag is cleared once it has been mapped.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding under the library's dataBinding id lets the
        // library find the binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        // The flags are read and zeroed under the lock. The copy goes no further because no view
        // here depends on them.
        synchronized(this) {
            localMDirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are set to 1; any nonzero value makes hasPendingBindings return true until
            // executeBindings zeroes them.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
