/*
 * Binding for a feedback-questions screen built from a step view pager and four included layouts:
 * an app bar, a faculty-details card, an empty view and a no-internet view. The static block tells
 * mapBindings which slot each include and id occupies, and the constructor hands those to
 * StepViewLayoutBinding with four observed local fields. When an included binding reports a
 * change, its handler raises that include's own dirty bit. executeBindings then runs pending
 * bindings on the four includes in a fixed order and writes no view of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import in.privevex.management.R;

public class FeedbackQuestionsBinding extends StepViewLayoutBinding {

    /**
     * Eight slots: the root at 0, the RelativeLayout at 1, the content layout at 2, the includes
     * at 3 to 6 and the pager at 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;

    static {
        // These includes sit inside slot 1: app_bar_layout fills slot 3 and view_no_internet fills
        // slot 6.
        sIncludes.setIncludes(1, new String[]{"app_bar_layout", "view_no_internet"}, new int[]{3, 6},
                new int[]{R.layout.app_bar_layout, R.layout.view_no_internet});
        // These includes sit inside slot 2 and take slots 4 and 5. The table returned becomes
        // sViewsWithIds. sIncludes is already built here because its initializer runs before this
        // static block.
        sViewsWithIds = BaseBinding.setIncludes(sIncludes, 2, new String[]{"view_feedback_faculty_details_card", "view_empty"}, new int[]{4, 5},
                new int[]{R.layout.view_feedback_faculty_details_card, R.layout.view_empty});
        // The pager has no binding tag, so it is found by id.
        sViewsWithIds.put(R.id.feedback_questions_pager, 7);
    }
    // views
    public final CoordinatorLayout mboundView0;
    public final RelativeLayout mboundView1;

    public FeedbackQuestionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each case in onFieldChange. The
        // remaining arguments are positional by slot, for example slot 3 is the AppBarMainBinding.
        super(bindingComponent, root, 4
            , (in.privevex.view.CustomStepView) bindings[7]
            , (AppBarMainBinding) bindings[3]
            , (ButtonsBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (ViewEmptyBinding) bindings[5]
            , (NoInternetBinding) bindings[6]
            );
        // Clears the binding tag on the content layout from slot 2.
        this.layoutContent.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full refresh. Each include is invalidated as well, so the whole
                // tree rebinds.
                mDirtyFlags = 0x40L;
        }
                includeHeader.invalidateAll();
                includeButtons.invalidateAll();
                includeEmpty.invalidateAll();
                includeNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and then the first include with pending work ends the
        // check.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeButtons.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the changed include: 0 goes to onChangeNoInternet, 1 to
        // onChangeProgress, 2 to onChangeFacultyDetails and 3 to onChangeEmptyView. The cast type
        // must match the binding observed at that id.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((ButtonsBinding) object, fieldId);
            case 1 :
                return onChangeProgress((NoInternetBinding) object, fieldId);
            case 2 :
                return onChangeFacultyDetails((AppBarMainBinding) object, fieldId);
            case 3 :
                return onChangeEmptyView((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(NoInternetBinding NoInternetBinding, int fieldId) {
        // Only field id 0 counts. It raises bit 0x2 and returns true, so the library requests a
        // rebind, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFacultyDetails(AppBarMainBinding AppBarMainBinding, int fieldId) {
        // Same rule with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyView(ViewEmptyBinding ViewEmptyBinding, int fieldId) {
        // Same rule with bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNoInternet(ButtonsBinding ButtonsBinding, int fieldId) {
        // Same rule with bit 0x1. For example, a change here on clean flags leaves them at 0x1, so
        // hasPendingBindings returns true.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared, but no bit gates any step below. Each include
            // decides for itself whether it has pending bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes are executed in this order: header, buttons, empty, then no-internet.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeButtons);
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeNoInternet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
