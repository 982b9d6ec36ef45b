/*
 * Binds an EvaluationParamPojo to a card whose only bound view, tvTitle, shows the value returned
 * by getEvaluationParam(). The setter and the observable-field callback both set bit 0x1 in
 * dirtyFlags, invalidateAll sets bit 0x2, and each path asks for a rebind. executeBindings then
 * takes and clears the flags under the lock and writes the text only when one of those two bits is
 * set. The constructor maps the views once with mapBindings and ends with invalidateAll so the
 * first frame gets bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.EvaluationParamPojo;

public class CardCreateEvaluationLpBindingImpl extends CardCreateEvaluationBinding {
    
    public static final IncludedLayouts includes = null;
    
    public static final SparseIntArray viewIdMap = null;
    
    public final CardView cardView;
    
    /**
     * Starts as -1 (every bit set) so the binding counts as pending before any call; it is read
     * and written only under this instance's lock.
     */
    public long dirtyFlags = -1;

    public CardCreateEvaluationLpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root CardView and index 1 the title TextView; the layout has
        // no includes and no id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }

    // Views are mapped once and shared between the super call and this class.
    private CardCreateEvaluationLpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the evaluation param, registered as local
        // field 0.
        super(bindingComponent, root, 1 
                , (TextView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.cardView.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String evaluationParamText = null;
        EvaluationParamPojo evaluationParam = this.evaluationParam;

        // Mask 0x3 covers bit 0x1 (param set or changed) and bit 0x2 (invalidateAll); e.g. after
        // invalidateAll the flags are 2, 2 & 3 = 2, so the title is rewritten. A null param leaves
        // the text null.
        if ((dirtyFlags & 0x3) != 0) {

                if (evaluationParam != null) {
                    //read evaluationParam.evaluationParam
                    evaluationParamText = evaluationParam.getEvaluationParam();
                }
        }
        if ((dirtyFlags & 0x3) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, evaluationParamText);
        }
    }
    /**
     * @return true if the data binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Invalidates all binding expressions. This is called by the binding
     * implementation and is rarely called externally.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit, outside the single field bit, so executeBindings
            // sees a change even when no param has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the param registered by setEvaluationParam; any other id is
                // ignored.
                return onChangeEvaluationParam((EvaluationParamPojo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEvaluationParam(EvaluationParamPojo object, int fieldId) {
        // Only field id 0 marks the param dirty; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setEvaluationParam(EvaluationParamPojo evaluationParam) {
        // Registering before storing routes changes on the new object to onFieldChange as local
        // field 0 and drops the listener on the previous object.
        updateRegistration(0, evaluationParam);
        this.evaluationParam = evaluationParam;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    
}
