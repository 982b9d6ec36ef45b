package app.ui;

import android.view.View;

import in.privevex.management.R;

public class ReloadClickListener2 implements View.OnClickListener {
    public final EvaluationParamFragment owner;

    public ReloadClickListener2(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (b.x.O.d()) {
            EvaluationParamFragment.fetchStatic(owner);
        } else {
            EvaluationParamFragment.showErrorStatic(owner, b.x.O.i(R.string.internet_alert));
        }
    }
}
