/*
 * Abstract binding for a card showing one parameter-wise average score. It holds an indicator view
 * and two text views for the score and the parameter name, plus the score model that subclasses
 * receive through setScoreModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.ViewAverageParameterWiseScoreModel;
import androidx.databinding.DataBindingUtil;

public abstract class CardAverageScoreItemBinding extends BaseBinding {

    public final View indicator;

    public final TextView txtScore;

    public final TextView txtParameter;

    public ViewAverageParameterWiseScoreModel scoreModel;

    public CardAverageScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       View indicator, TextView txtScore, TextView txtParameter) {
        super(_bindingComponent, _root, _localFieldCount);

        this.indicator = indicator;
        this.txtScore = txtScore;
        this.txtParameter = txtParameter;
    }

    /**
     * Uses the default binding component. The view must be the root of an inflated
     * card_view_average_parameter_wise_score_item layout.
     */
    public static CardAverageScoreItemBinding bind(View view) {
        return (CardAverageScoreItemBinding) ViewDataBinding.bind(
                DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_average_parameter_wise_score_item);
    }

    public abstract void setScoreModel(ViewAverageParameterWiseScoreModel scoreModel);
}
