/*
 * Reacts to fetch and insert completion broadcasts for evaluation parameters. It calls back into
 * the owning EvaluationParamFragment only when the intent reports success.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EvaluationParamReceiver extends BroadcastReceiver {

    public final EvaluationParamFragment owner;

    public EvaluationParamReceiver(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String actionName = intent.getAction();
        try {
            // Action names are matched exactly and case-sensitively; any other action is ignored.
            if ("auth_fetch_evaluation_param".equals(actionName)) {

                // A missing "result" extra counts as failure, so nothing is fetched.
                boolean result = intent.getBooleanExtra("result", false);

                if (result) {
                    EvaluationParamFragment.fetchStatic(owner);
                }
            } else if ("auth_insert_evaluation_param".equals(actionName)) {

                boolean result = intent.getBooleanExtra("result", false);
                if (result) {
                    // The parameter name is read from the fragment at receive time; exceptions
                    // from either callback are printed, not propagated.
                    EvaluationParamFragment.insertStatic(owner, EvaluationParamFragment.getParamName(owner));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
