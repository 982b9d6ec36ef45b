/*
 * setSelectedTitle stores the value, sets dirty bit 1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock, then writes the stored value into txtViewValue when
 * bit 1 or the full-rebind bit 2 is set. For example, construction leaves the flags at 2, and
 * setSelectedTitle("A") makes them 3. The next pass then writes "A" and leaves 0, so
 * hasPendingBindings returns false. There are no included layouts or observed fields, so
 * onFieldChange never marks anything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.management.R;

/**
 * Binds only selectedTitle into txtViewValue. The radio group, buttons and headings are only
 * looked up by id.
 */
public class FragmentExternalMentorFeedbackQuestionBinding extends OptionsBinding {

    /**
     * This is null because the layout has no include tags, so mapBindings fills slots only from
     * tagged views and the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_mainContainer, 2);
        sViewsWithIds.put(R.id.txtViewQuestionHeading, 3);
        sViewsWithIds.put(R.id.txtViewOverAllPerformance, 4);
        sViewsWithIds.put(R.id.txtViewWeeklyPercentage, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rb_exceed, 7);
        sViewsWithIds.put(R.id.rb_above, 8);
        sViewsWithIds.put(R.id.rb_meet, 9);
        sViewsWithIds.put(R.id.rb_below, 10);
        sViewsWithIds.put(R.id.rb_need, 11);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView txtViewValue;
    // state
    public long mDirtyFlags = -1L;

    public FragmentExternalMentorFeedbackQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 and 1 are bound views, 2 to 11 are id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedViews, sViewsWithIds));
    }

    private FragmentExternalMentorFeedbackQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button casts follow the superclass parameter order, not slot order (8, 10, 7, 9, 11).
        // Swapping two RadioButton casts compiles but wires the wrong option.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[6]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[11]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtViewValue = (TextView) bindings[1];
        this.txtViewValue.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A title set in between is written now and
        // also leaves bit 1 set, which costs one repeat pass but loses no update.
        String selectedTitle = this.mSelectedTitle;

        // A null selectedTitle clears the text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.txtViewValue, selectedTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserved zero local fields, so nothing is registered for observation and
        // every call returns false.
        return false;
    }

    @Override
    public void setSelectedTitle(String SelectedTitle) {
        // The value is stored before the flag is set, so a pass triggered by the flag reads the
        // new title.
        this.mSelectedTitle = SelectedTitle;
        synchronized (this) {
            // Bit 1 marks selectedTitle as changed. executeBindings tests both bits with mask 3.
            mDirtyFlags |= 1;
        }
        // binding variable id of selectedTitle
        notifyPropertyChanged(15);
        super.requestRebind();
    }

}
