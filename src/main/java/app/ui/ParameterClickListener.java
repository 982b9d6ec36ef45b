/*
 * Click listener that asks the owning EvaluationParamFragment to show its add form via
 * showAddStatic, passing the localized parameter label.
 */
package app.ui;

import android.view.View;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class ParameterClickListener implements View.OnClickListener {

    public final EvaluationParamFragment owner;

    public ParameterClickListener(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        EvaluationParamFragment.showAddStatic(owner, BindingUtils.getString(R.string.parameter));
    }
}
