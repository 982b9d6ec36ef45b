/*
 * Holds the title view and the current evaluation parameter for an evaluation card, with a static
 * helper that attaches a binding to an existing view of that layout. Subclasses implement
 * setEvaluationParam.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.EvaluationParamPojo;

public abstract class CardCreateEvaluationBinding extends BaseBinding {
    public EvaluationParamPojo evaluationParam;
    public final TextView tvTitle;

    public abstract void setEvaluationParam(EvaluationParamPojo evaluationParamPojo);

    public CardCreateEvaluationBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * The result is cast, so the view must come from card_create_evaluation_lp.
     */
    public static CardCreateEvaluationBinding bind(View view) {
        return (CardCreateEvaluationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_create_evaluation_lp);
    }
}
