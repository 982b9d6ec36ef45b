/*
 * Reads the boolean "result" extra, which defaults to false, and when it is true reads the
 * intent's action into a local value.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ResultReceiver extends BroadcastReceiver {

    public ResultReceiver(FileUtils fileUtils) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean uploadResponse = intent.getBooleanExtra("result", false);
        if (uploadResponse) {
            String uploadedFile = intent.getAction();

        }
    }
}
