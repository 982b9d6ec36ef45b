/*
 * Drives the upload chain for LP creation. Each successful broadcast names the step that finished
 * and records the uploaded file's remote name. It then either starts the next upload or submits
 * through submitFromTask. A failed broadcast closes the progress dialog and shows an error dialog.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.ui.sheets.AlertDialogFragment;
import in.privevex.activities.LPCreationActivity;
import in.privevex.management.R;

import java.io.File;
import app.binding.BindingUtils;

public class LpCreationReceiver extends BroadcastReceiver {
    public final LPCreationActivity activity;
    public LpCreationReceiver(LPCreationActivity activity){
        super();

        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "result" extra counts as failure.
        boolean result = intent.getBooleanExtra("result", false);
        if (result) {
            String fileType = intent.getAction();
            switch (fileType) {
                case "lp_reference_file":
                    LPCreationActivity.setRefFileName(activity, LPCreationActivity.getRemoteFileName(activity));
                    // After the reference file, any master files are uploaded. With exactly one,
                    // it is compressed and uploaded directly. With several, for example three,
                    // they are zipped by ZipUploadTask on the thread pool. Both paths return
                    // before submitFromTask.
                    if (LPCreationActivity.getMasterFileList(activity) != null && LPCreationActivity.getMasterFileList(activity).size() > 0) {
                        if (LPCreationActivity.getMasterFileList(activity).size() == 1) {
                            LPCreationActivity.setFileName(activity, LPCreationActivity.getMasterFileList(activity).get(0).getFileName());
                            LPCreationActivity.setUploadFile(activity, new File(LPCreationActivity.getMasterFileList(activity).get(0).getFileAbsolutePath()));
                            LPCreationActivity.setFileType(activity, "lp_master_file");
                            LPCreationActivity.uploadAfterCompress(activity);
                            return;
                        } else {
                            LPCreationActivity.setFileType(activity, "lp_master_file");
                            activity.selectedFiles = LPCreationActivity.getMasterFileList(activity);

                            LPCreationActivity.ZipUploadTask compressFilesTask = activity.new ZipUploadTask();
                            compressFilesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            return;
                        }
                    }
                    // A null or empty master list falls through to submitFromTask with only the
                    // reference file name recorded.
                    break;

                case "lp_master_file":
                    LPCreationActivity.setMasterFileName(activity, LPCreationActivity.getRemoteFileName(activity));
                    break;
                // This action submits without recording any file name.
                case "auth_create_lp":
                    break;
                default:
                    // Unknown actions end here without submitting.
                    return;
            }
            LPCreationActivity.submitFromTask(activity);
        } else {
            // The progress dialog is dismissed only when it is showing.
            if (LPCreationActivity.getProgressDialog(activity).isShowing()) {
                LPCreationActivity.getProgressDialog(activity).dismiss();
            }
            AlertDialogFragment dialog = new AlertDialogFragment(LPCreationActivity.getContext(activity), null, null, true, null);
            dialog.message = BindingUtils.getString(R.string.lp_creation_failed);
            // LpErrorDialogCallback dismisses this error dialog on confirm.
            dialog.callback = new LpErrorDialogCallback(this, dialog);
            dialog.show();
        }
    }
}
