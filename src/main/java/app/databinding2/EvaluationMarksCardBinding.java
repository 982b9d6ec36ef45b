/*
 * Abstract binding for an evaluation marks card. It holds a marks EditText, a label and a value
 * text view, plus the evaluationParam slot that a concrete subclass fills through
 * setEvaluationParam. bind attaches an inflated card_evaluation_marks view and returns it cast to
 * this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.EvaluationParamPojo;

public abstract class EvaluationMarksCardBinding extends BaseBinding {
    @NonNull
    public final EditText marksInput;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;

    public EvaluationMarksCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText marksInputParam, AppCompatTextView labelTextParam,
                                         AppCompatTextView valueTextParam) {
        // The observable-slot count passes through to BaseBinding, and the three views are stored
        // as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.marksInput = marksInputParam;
        this.labelText = labelTextParam;
        this.valueText = valueTextParam;
    }

    public abstract void setEvaluationParam(@Nullable EvaluationParamPojo evaluationParam);

    @Nullable
    public EvaluationParamPojo evaluationParam;

    @NonNull
    public static EvaluationMarksCardBinding bind(@NonNull View view) {
        // Throws ClassCastException if the binding found for the view is of another class.
        return (EvaluationMarksCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, in.privevex.management.R.layout.card_evaluation_marks);
    }
}
