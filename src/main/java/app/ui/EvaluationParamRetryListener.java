/*
 * Retries the load when the view is tapped. With a network it asks the owner fragment to fetch
 * again; without one it shows the internet alert through the owner.
 */
package app.ui;

import android.view.View;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class EvaluationParamRetryListener implements View.OnClickListener {
    public final EvaluationParamFragment owner;

    public EvaluationParamRetryListener(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The network check runs on each tap, so a retry with no connection never starts a fetch.
        if (BindingUtils.isNetworkAvailable()) {
            EvaluationParamFragment.fetchStatic(owner);
        } else {
            EvaluationParamFragment.showErrorStatic(owner, BindingUtils.getString(R.string.internet_alert));
        }
    }
}
