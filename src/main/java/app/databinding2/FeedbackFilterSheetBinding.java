/*
 * Binds a feedback filter sheet made of close controls, reset and apply buttons, four
 * FeedbackFilterExpandableListItem lists, a date row and two spinners for session number and time.
 * The constructor maps twenty-two views, passes twenty-one of them to FeedbackFilterBinding and
 * keeps the root itself. There are no variables or expressions, so invalidateAll and
 * executeBindings only set and clear one dirty bit, and hasPendingBindings turns false after the
 * first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.view.FeedbackFilterExpandableListItem;
import androidx.databinding.DataBindingComponent;

public class FeedbackFilterSheetBinding extends FeedbackFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id to its slot; slot 0 is the root, which is found by its binding tag instead. The
     * constructor passes slots in the parent's parameter order rather than slot order, so a change
     * to this table must be matched in the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlClose, 1);
        sViewsWithIds.put(R.id.imgCloseBottomSheet, 2);
        sViewsWithIds.put(R.id.btn_reset_filters, 3);
        sViewsWithIds.put(R.id.batch_filter_list, 4);
        sViewsWithIds.put(R.id.semester_filter_list, 5);
        sViewsWithIds.put(R.id.subject_filter_list, 6);
        sViewsWithIds.put(R.id.section_filter_list, 7);
        sViewsWithIds.put(R.id.llDateContainer, 8);
        sViewsWithIds.put(R.id.llDate, 9);
        sViewsWithIds.put(R.id.rlDateSelect, 10);
        sViewsWithIds.put(R.id.txtMonthDate, 11);
        sViewsWithIds.put(R.id.txtMonthYear, 12);
        sViewsWithIds.put(R.id.llSessionNumberContainer, 13);
        sViewsWithIds.put(R.id.rlSessionNumber, 14);
        sViewsWithIds.put(R.id.spinnerSessionNo, 15);
        sViewsWithIds.put(R.id.imgSessionDropDown, 16);
        sViewsWithIds.put(R.id.llSessionTimeContainer, 17);
        sViewsWithIds.put(R.id.rlSessionTime, 18);
        sViewsWithIds.put(R.id.spinnerSelectTime, 19);
        sViewsWithIds.put(R.id.imgTimeDropDown, 20);
        sViewsWithIds.put(R.id.button_apply_filter, 21);
    }

    public final RelativeLayout rootLayout;
    /**
     * Every bit stays set until the constructor's invalidateAll() call replaces the flags with 1.
     */
    public long mDirtyFlags = -1L;

    public FeedbackFilterSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * By the id table, the four list items passed as slots 4, 7, 5 and 6 are the batch, section,
     * semester and subject lists. rlDateSelect in slot 10 is cast to LinearLayout, while the row
     * holders in slots 14 and 18 are cast to RelativeLayout. A change of view type in the layout
     * must be mirrored here, or the cast fails at construction.
     */
    private FeedbackFilterSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FeedbackFilterExpandableListItem) bindings[4], (Button) bindings[3],
                (Button) bindings[21], (Button) bindings[2], (ImageView) bindings[16], (ImageView) bindings[20],
                (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[13],
                (LinearLayout) bindings[17], (RelativeLayout) bindings[1], (LinearLayout) bindings[10],
                (RelativeLayout) bindings[14], (RelativeLayout) bindings[18],
                (FeedbackFilterExpandableListItem) bindings[7], (FeedbackFilterExpandableListItem) bindings[5],
                (Spinner) bindings[19], (Spinner) bindings[15], (FeedbackFilterExpandableListItem) bindings[6],
                (TextView) bindings[11], (TextView) bindings[12]);
        // The root is not a parameter of FeedbackFilterBinding, so it is kept in this class, and
        // its tag is cleared once it has been found.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The flags are replaced with bit 1 rather than having it ORed in; since nothing reads the
     * bit, any value other than zero only serves hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Nothing is observed, so a reported field change never schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Nothing is bound, so the pass only clears the flags and hasPendingBindings() returns false afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }
}
