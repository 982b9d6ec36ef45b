/*
 * Maps the views of a feedback question screen inside a NestedScrollView into superclass fields: a
 * question TextView, two RadioGroups and eight RadioButtons. There are no variables or observed
 * fields, so executeBindings only clears the dirty flags, and invalidateAll marks the binding
 * pending and schedules a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;

public class FragmentFeedbackQuestionBinding extends RadioGroupBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 11. With the root at slot 0 this gives the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestion, 1);
        sViewsWithIds.put(R.id.llTopicWise, 2);
        sViewsWithIds.put(R.id.btnUnderstood, 3);
        sViewsWithIds.put(R.id.btnPartiallyUnderstood, 4);
        sViewsWithIds.put(R.id.btnNotUnderstood, 5);
        sViewsWithIds.put(R.id.llGeneral, 6);
        sViewsWithIds.put(R.id.btnStronglyAgree, 7);
        sViewsWithIds.put(R.id.btnAgree, 8);
        sViewsWithIds.put(R.id.btnDisAgree, 9);
        sViewsWithIds.put(R.id.btnStronglyDisAgree, 10);
        sViewsWithIds.put(R.id.btnNotApplicable, 11);
    }
    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1L;

    public FragmentFeedbackQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the scroll view root plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnAgree (slot 8) comes
        // first and the question TextView (slot 1) comes last.
        super(bindingComponent, root, 0, (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[7], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[3], (android.widget.RadioGroup) bindings[6], (android.widget.RadioGroup) bindings[2], (android.widget.TextView) bindings[1]);
        // The root scroll view in slot 0 is kept here and its layout tag is cleared.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-refresh bit; hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
