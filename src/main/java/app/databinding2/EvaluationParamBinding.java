/*
 * Abstract binding for an evaluation-parameter row with a remove button, a value field and a
 * label, plus the EvaluationParamPojo that a subclass sets through setEvaluationParam.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;

public abstract class EvaluationParamBinding extends BaseBinding {

    public final ImageButton btnRemove;

    public final EditText evaluationParamValue;

    public EvaluationParamPojo evaluationParam;

    public final TextView evaluationParamLabel;

    public EvaluationParamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnRemove, EditText etValue, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.evaluationParamValue = etValue;
        this.evaluationParamLabel = tvLabel;
    }

    public static EvaluationParamBinding bind(View view) {
        // Binds an existing view with the default component against card_add_marks_evaluation_lp.
        // The cast throws ClassCastException if the binding created for that layout is not an
        // EvaluationParamBinding.
        return (EvaluationParamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_add_marks_evaluation_lp);
    }

    public abstract void setEvaluationParam(EvaluationParamPojo param);

}
