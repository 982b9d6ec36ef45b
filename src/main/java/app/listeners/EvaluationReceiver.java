/*
 * Broadcast receiver that passes each intent's action string unchanged to
 * EvaluationStudentListActivity.onBroadcastAction, together with the activity it was built with.
 * The context argument is not used.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.privevex.activities.EvaluationStudentListActivity;

public class EvaluationReceiver extends BroadcastReceiver {

    public final EvaluationStudentListActivity activity;

    public EvaluationReceiver(EvaluationStudentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction can return null when the sender set no action; the value is forwarded as it
        // is.
        String urlTag = intent.getAction();
        EvaluationStudentListActivity.onBroadcastAction(activity, urlTag);
    }
}
