package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {

    public final EvaluationLpDetailsFragment owner;

    public ActionReceiver(EvaluationLpDetailsFragment owner) {
        this.owner = owner;
    }

    /**
     * Reloads only when the action equals the owner's action name, ignoring case. A null action
     * never matches.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String actionName =
                intent.getAction();
        //check if the action received is meant for us or perhaps for other fragments
        if (EvaluationLpDetailsFragment.getActionName(owner).equalsIgnoreCase(actionName)) {
            EvaluationLpDetailsFragment.reloadDetails(owner);
        }
    }
}
