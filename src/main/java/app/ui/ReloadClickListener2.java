package app.ui;

import android.view.View;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class ReloadClickListener2 implements View.OnClickListener {
    public final EvaluationParamFragment owner;

    public ReloadClickListener2(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (BindingUtils.isNetworkAvailable()) {
            EvaluationParamFragment.fetchStatic(owner);
        } else {
            EvaluationParamFragment.showErrorStatic(owner, BindingUtils.getString(R.string.internet_alert));
        }
    }
}
