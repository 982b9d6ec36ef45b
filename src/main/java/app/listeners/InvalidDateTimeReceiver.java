/*
 * Broadcast receiver that, on an "InvalidDateTime" action matched ignoring case, shows a
 * non-cancelable dialog reporting that the device and server dates differ. The dialog's only
 * button exits the app.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.sheets.CustomDialog;
import in.privevex.management.R;

import java.util.Objects;
import app.binding.BindingUtils;

public class InvalidDateTimeReceiver extends BroadcastReceiver {

    public final BaseActivity activity;

    public InvalidDateTimeReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // BaseActivity.sharedFlag is static and is set before the dialog shows, so later
        // broadcasts show no more dialogs while the flag stays true. A finishing activity shows
        // none, and a null action makes requireNonNull throw.
        if (intent != null && Objects.requireNonNull(
                intent.getAction()).equalsIgnoreCase("InvalidDateTime") && !BaseActivity.sharedFlag && !activity.isFinishing()) {
            BaseActivity.sharedFlag = true;
            CustomDialog dialog = new CustomDialog(BaseActivity.getContext(activity), null, null, true, new ExitAppDialogListener(this));
            dialog.message = BindingUtils.getString(R.string.device_and_server_date_error);
            dialog.hideNegative = true;
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
