/*
 * Binding for the parameter list screen. The screen has a form to add a new parameter, a
 * mandatory-feedback switch, an expandable feedback list, and two included state layouts for no
 * internet and empty content. The binding sets no views itself; its flags only record pending
 * work. Bit 0x1 is a change reported by the no-internet include, 0x2 by the empty include, and 0x4
 * is a full invalidation. Execution, pending checks and invalidation are passed on to both
 * includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;

public class ParameterListBinding extends ParameterListBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are fourteen slots: 0 is the root, 1 and 2 are the includes, and 3 to 13 are plain
        // views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(0, new String[]{"view_no_internet", "view_empty"},
                new int[]{1, 2}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rootContainer, 3);
        VIEW_IDS.put(R.id.cardNewParameter, 4);
        VIEW_IDS.put(R.id.tvAddNewParameter, 5);
        VIEW_IDS.put(R.id.edtNewParameter, 6);
        VIEW_IDS.put(R.id.imgAddParameter, 7);
        VIEW_IDS.put(R.id.tvAddedQuestions, 8);
        VIEW_IDS.put(R.id.btnConfirmChanges, 9);
        VIEW_IDS.put(R.id.layoutMandatoryFeedback, 10);
        VIEW_IDS.put(R.id.switchFeedbackMandatory, 11);
        VIEW_IDS.put(R.id.feedbackExpandListView, 12);
        VIEW_IDS.put(R.id.tvNoParameter, 13);
    }

    /**
     * Every bit is set until invalidateAll overwrites the value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout layoutRoot;

    public ParameterListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    // Views are looked up once and handed on, since the super call must come first.
    private ParameterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the base constructor.
        // Swapping two views of the same type, such as the TextViews from slots 5, 8 and 13, would
        // still compile but would bind the wrong view to each field.
        super(bindingComponent, root, 2
                , (Button) bindings[9]
                , (CardView) bindings[4]
                , (EditText) bindings[6]
                , (ExpandableListView) bindings[12]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[3]
                , (Switch) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (ViewEmptyBinding) bindings[2]
                , (NoInternetBinding) bindings[1]);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the includes have bound work, so clearing the flags just ends this binding's
        // pending state.
        executeBindingsOn(this.viewNoInternet);
        executeBindingsOn(this.viewEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work keeps this binding pending.
        if (viewNoInternet.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is set alone, replacing any earlier bits. Both includes are then invalidated so
            // the next pass refreshes them.
            dirtyFlags = 0x4L;
        }
        viewNoInternet.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-internet include and field 1 the empty include, the two fields
        // counted in the super call.
        switch (localFieldId) {
            case 0:
                return onChangeViewNoInternet((NoInternetBinding) object, fieldId);
            case 1:
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewNoInternet(NoInternetBinding NoInternetObj, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewEmpty(ViewEmptyBinding ViewEmptyObj, int fieldId) {
        // The same rule applies to the empty include, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
