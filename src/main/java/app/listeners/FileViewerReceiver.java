/*
 * Receives a result broadcast for the file viewer. It closes the progress dialog, then either
 * tells the user which folder holds the file or shows a generic error message.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppPaths;
import app.util.DismissClickListener;
import in.privevex.activities.FileViewerActivity;
import in.privevex.management.R;
import app.binding.BindingUtils;

public class FileViewerReceiver extends BroadcastReceiver {
    public final FileViewerActivity activity;

    public FileViewerReceiver(FileViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The isShowing check means a broadcast arriving after the dialog was closed does not
        // dismiss it again.
        if (FileViewerActivity.getProgressDialog(activity).isShowing()) {
            FileViewerActivity.getProgressDialog(activity).dismiss();
        }
        if (intent.getBooleanExtra("result", false)) {
            // The dialog is built on the activity's context, not on the receiver's context
            // argument.
            Context context2 = FileViewerActivity.getContext(activity);
            // For example, a file name of report.pdf gives "You can find report.pdf in " followed
            // by AppPaths.appDirectory and " folder."
            String message = "You can find " + FileViewerActivity.getFileName(activity) + " in " + AppPaths.appDirectory + " folder.";
            try {
                AlertDialog.Builder builder3 = new AlertDialog.Builder(context2);
                builder3.setMessage(message);
                builder3.setPositiveButton(BindingUtils.getString(R.string.strOk), new DismissClickListener());
                AlertDialog alertDialog = builder3.create();
                // Back presses and outside touches do not cancel this message.
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FileViewerActivity.showMessage(activity, BindingUtils.getString(R.string.something_wrong));
        }
    }
}
