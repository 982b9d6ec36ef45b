/*
 * Binds a bottom sheet of allocation date and time views, with a no-internet view and an empty
 * view included as child bindings. The static tables give the two includes slots 1 and 2 inside
 * root slot 0, and the id-mapped views slots 3 to 29. mapBindings fills a 30-entry array, and the
 * private constructor casts it into the superclass's fields. A change in either child sets dirty
 * bit 0x1 or 0x2, while invalidateAll sets 0x4 and cascades into both children. executeBindings
 * binds no expressions of its own: it clears the flags and runs the children's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class LateSubmissionDateTimeAllocationBottomSheetBinding extends AllocationFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count of 30, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The includes sit inside the view in slot 0. The three arrays line up by index: the tag
        // "view_no_internet" goes to slot 1 with R.layout.view_no_internet, and "view_empty" goes
        // to slot 2 with R.layout.view_empty.
        sIncludes.setIncludes(0,
            new String[] {"view_no_internet", "view_empty"},
            new int[] {1, 2},
            new int[] {R.layout.view_no_internet,
                R.layout.view_empty});
        // Id-mapped views start at slot 3, after the root and the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.titleContainer, 4);
        sViewsWithIds.put(R.id.subjectName, 5);
        sViewsWithIds.put(R.id.lpType, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.topicName, 8);
        sViewsWithIds.put(R.id.tvAllocationDate, 9);
        sViewsWithIds.put(R.id.tvAllocationTime, 10);
        sViewsWithIds.put(R.id.lblSubmission, 11);
        sViewsWithIds.put(R.id.layoutSubmissionPreviousDateTime, 12);
        sViewsWithIds.put(R.id.tvPreviousSubmissionDate, 13);
        sViewsWithIds.put(R.id.tvPreviousSubmissionTime, 14);
        sViewsWithIds.put(R.id.layoutSubmission, 15);
        sViewsWithIds.put(R.id.tvSubmissionDate, 16);
        sViewsWithIds.put(R.id.tvSubmissionTime, 17);
        sViewsWithIds.put(R.id.lblEvalution, 18);
        sViewsWithIds.put(R.id.layoutEvaluationPreviousDateTime, 19);
        sViewsWithIds.put(R.id.tvPreviousEvaluationDate, 20);
        sViewsWithIds.put(R.id.tvPreviousEvaluationTime, 21);
        sViewsWithIds.put(R.id.layoutEvalution, 22);
        sViewsWithIds.put(R.id.tvEvaluationDate, 23);
        sViewsWithIds.put(R.id.tvEvaluationTime, 24);
        sViewsWithIds.put(R.id.layoutAddFaculty, 25);
        sViewsWithIds.put(R.id.btnAddFaculty, 26);
        sViewsWithIds.put(R.id.spAddFaculty, 27);
        sViewsWithIds.put(R.id.edtGroupName, 28);
        sViewsWithIds.put(R.id.submitData, 29);
    }

    public LateSubmissionDateTimeAllocationBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: 1 root, 2 includes and 27 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LateSubmissionDateTimeAllocationBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the cases 0 and 1 that onFieldChange handles.
        // The include slots hold child binding objects rather than views, so bindings[2] is cast
        // to ViewEmptyBinding and bindings[1] to NoInternetBinding, each at its place near the end
        // of the argument list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (ViewEmptyBinding) bindings[2]
            , (NoInternetBinding) bindings[1]
            );
        this.containerLayout.setTag(null);
        // Tagging the root lets a later lookup on that view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the two child bits, so a full refresh is kept apart from a
                // change in one child.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so its views are rebound along with this binding.
        noInternetBinding.invalidateAll();
        this.emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any. Each child is checked only
        // when the earlier checks found nothing.
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-internet binding and 1 is the empty-view binding. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoInternet((NoInternetBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewNoInternet(NoInternetBinding ViewNoInternet, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Every other property id on the
        // child is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is OR-ed in so that bits already set for the other child or for a
                    // full refresh are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
        // Both children run their pending bindings on every pass, whatever bits were read above.
        executeBindingsOn(noInternetBinding);
        executeBindingsOn(this.emptyViewBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoInternet
        flag 1 (0x2L): viewEmpty
    flag mapping end*/
}
