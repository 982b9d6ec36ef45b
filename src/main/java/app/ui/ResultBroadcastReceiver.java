/*
 * Listens for a broadcast with a boolean "result" extra and calls
 * FilesEvaluationFragment.triggerOpenFile for its owner only when that extra is true. A missing
 * extra counts as false and does nothing.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ResultBroadcastReceiver extends BroadcastReceiver{
    public final FilesEvaluationFragment owner;

    public ResultBroadcastReceiver(FilesEvaluationFragment owner){
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean delete = intent.getBooleanExtra("result", false);
        if (delete)
            FilesEvaluationFragment.triggerOpenFile(owner);
    }
}
