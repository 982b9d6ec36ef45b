/*
 * Binds a bottom-sheet form layout with a top bar, session type, topic, outcome, mapping chips,
 * duration and attachment rows, plus three included horizontal lists. The public constructor maps
 * the inflated tree into a 31-slot array; the private constructor casts each slot into the base
 * binding's constructor arguments and clears the tags on the views it binds directly. The three
 * includes are watched as local fields 0, 1 and 2, with dirty bits 0x1, 0x2 and 0x4, while 0x8
 * stands for a full invalidate; executeBindings clears the flags and rebinds each include.
 */
package app.databinding2;

import android.view.View;
import in.privevex.management.R;

public class ContentAddViewTopicBottomSheetBinding extends LeaveRequestFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are the root at 0, three container layouts at 1 to 3, the includes at 4 to
        // 6 and the 24 id-mapped views at 7 to 30; the count must equal the one given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"recycler_view_horizontal"},
            new int[] {4},
            new int[] {in.privevex.management.R.layout.recycler_view_horizontal});
        sIncludes.setIncludes(2, 
            new String[] {"recycler_view_horizontal"},
            new int[] {5},
            new int[] {in.privevex.management.R.layout.recycler_view_horizontal});
        // The include inside slot 3
        // binds at index 6.
        sIncludes.setIncludes(3,
            new String[] {"recycler_view_horizontal"},
            new int[] {6},
            new int[] {in.privevex.management.R.layout.recycler_view_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.dummy_view, 11);
        sViewsWithIds.put(R.id.scrollViewContainer, 12);
        sViewsWithIds.put(R.id.txtlytSessionType, 13);
        sViewsWithIds.put(R.id.edtSessionType, 14);
        sViewsWithIds.put(R.id.btnSessionType, 15);
        sViewsWithIds.put(R.id.spSessionType, 16);
        sViewsWithIds.put(R.id.txtlytTopic, 17);
        sViewsWithIds.put(R.id.edtTopic, 18);
        sViewsWithIds.put(R.id.ilTopicOutcome, 19);
        sViewsWithIds.put(R.id.edtTopicOutcome, 20);
        sViewsWithIds.put(R.id.cgMapSubjectOutcome, 21);
        sViewsWithIds.put(R.id.actvMapSubjectOutcome, 22);
        sViewsWithIds.put(R.id.cgCompetencyMapping, 23);
        sViewsWithIds.put(R.id.actvCompetencyMapping, 24);
        sViewsWithIds.put(R.id.txtlytDuration, 25);
        sViewsWithIds.put(R.id.edtDuration, 26);
        sViewsWithIds.put(R.id.layoutStudentAttach, 27);
        sViewsWithIds.put(R.id.ivAttachStudent, 28);
        sViewsWithIds.put(R.id.layoutFacultyAttach, 29);
        sViewsWithIds.put(R.id.ivAttachFaculty, 30);
    }
    public final android.widget.LinearLayout layoutRoot;

    public ContentAddViewTopicBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout before handing them to the base binding
    private ContentAddViewTopicBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three included lists; the casts follow the base
        // constructor's parameter order, so same-typed arguments such as the four EditTexts or
        // four TextInputLayouts would swap silently if reordered.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.chip.ChipGroup) bindings[23]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (RecyclerViewHorizontalBinding) bindings[6]
            , (RecyclerViewHorizontalBinding) bindings[5]
            , (RecyclerViewHorizontalBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Tags on the directly bound views are cleared once mapping has consumed them.
        this.layoutLeaveType.setTag(null);
        this.layoutDate.setTag(null);
        // The outer linear layout at slot 1 is kept here as layoutRoot, while the relative layout
        // at slot 0 goes to the base binding.
        this.layoutRoot = (android.widget.LinearLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit above the three per-include bits; it replaces the
                // earlier flags instead of adding to them.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so the coming rebind refreshes their views as well as
        // this one's.
        includeProgress.invalidateAll();
        includeFileList.invalidateAll();
        includeSelectedApprovers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any include still has work; the checks stop
        // at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        if (includeFileList.hasPendingBindings()) {
            return true;
        }
        if (includeSelectedApprovers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedZero((RecyclerViewHorizontalBinding) object, fieldId);
            case 1 :
                return onChangeIncludedOne((RecyclerViewHorizontalBinding) object, fieldId);
            case 2 :
                return onChangeIncludedTwo((RecyclerViewHorizontalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedZero(RecyclerViewHorizontalBinding IncludedZero, int fieldId) {
        // Only fieldId 0 marks the include dirty and returns true so a rebind is requested; any
        // other field id of the include is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncludedOne(RecyclerViewHorizontalBinding IncludedOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncludedTwo(RecyclerViewHorizontalBinding IncludedTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while bindings run
        // sets new bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeProgress);
        executeBindingsOn(includeFileList);
        executeBindingsOn(includeSelectedApprovers);
    }
    /**
     * The all-ones initializer runs right after the base constructor returns and before the
     * private constructor's body, so the invalidateAll there leaves the flags at 0x8.
     */
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
