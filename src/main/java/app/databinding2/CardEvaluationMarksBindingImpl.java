/*
 * Shows one evaluation parameter on a card: the label gets the parameter name, the value text gets
 * its maximum marks and the editable marks field gets its obtained marks. setEvaluationParam
 * stores the model and registers it as local field 0, so its changes come back through
 * onFieldChange. It then sets dirty bit 0x1 and schedules a rebind. executeBindings copies and
 * clears the flags, and when bit 0x1 or the 0x2 set by invalidateAll is present, it reads the
 * model and writes all three texts. Flag reads and writes are synchronized on the binding, so a
 * change made during a pass lands in the next one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.EvaluationParamPojo;
import androidx.databinding.DataBindingComponent;

public class CardEvaluationMarksBindingImpl extends EvaluationMarksCardBinding {

    /**
     * There are no includes and no id table, so mapBindings fills all four slots (the card root
     * and the three texts) from the views' binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final CardView cardRoot;
    public long mDirtyFlags;

    public CardEvaluationMarksBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private CardEvaluationMarksBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (EditText) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        // A value of -1 marks everything dirty until invalidateAll below narrows it to 2.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once mapBindings has read it.
        this.marksInput.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long localMDirtyFlags;
        synchronized(this) {
            localMDirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EvaluationParamPojo ep = this.evaluationParam;
        java.lang.String nameText = null;
        double evaluationMarks = 0.0;
        double obtainedMarks = 0.0;
        java.lang.String strEvaluationMarks = null;
        java.lang.String strObtainedMarks = null;

        // Mask 3 covers bit 0x1, set by setEvaluationParam or onChangeEvaluationParam, and bit
        // 0x2, set by invalidateAll. With neither bit set, the views keep their current text.
        if ((localMDirtyFlags & 3L) != 0) {
            if (ep != null) {
                // Get value of evaluation param
                evaluationMarks = ep.getEvaluationMarks();
                nameText = ep.getEvaluationParam();
                obtainedMarks = ep.getObtainedMarks();
            }

            // With a null model both numbers stay 0.0, so both numeric fields show "0.0" while the
            // label is set to null. A model with 25 maximum and 18.5 obtained gives "25.0" and
            // "18.5".
            strEvaluationMarks = String.valueOf(evaluationMarks);
            strObtainedMarks = String.valueOf(obtainedMarks);
        }

        if ((localMDirtyFlags & 3L) != 0) {
            // Set value to view components
            TextViewBindingAdapter.setText(this.marksInput, strObtainedMarks);
            TextViewBindingAdapter.setText(this.labelText, nameText);
            TextViewBindingAdapter.setText(this.valueText, strEvaluationMarks);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationParam((EvaluationParamPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 dirties the card. Changes reported under any other id return false.
     */
    public final boolean onChangeEvaluationParam(EvaluationParamPojo EvaluationParam, int fieldId) {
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
    public void setEvaluationParam(EvaluationParamPojo value) {
        // Registering under local field 0 makes onFieldChange route this model's changes back to
        // onChangeEvaluationParam.
        updateRegistration(0, value);
        this.evaluationParam = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
}
