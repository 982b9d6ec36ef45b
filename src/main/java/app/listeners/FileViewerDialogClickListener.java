/*
 * Sends a dialog button click to FileViewerActivity.handleDialogClick for its activity. The which
 * argument is not passed on, so every button of the dialog has the same effect.
 */
package app.listeners;

import android.content.DialogInterface;

import in.privevex.activities.FileViewerActivity;

public class FileViewerDialogClickListener implements DialogInterface.OnClickListener {
    public final FileViewerActivity activity;

    public FileViewerDialogClickListener(FileViewerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileViewerActivity.handleDialogClick(activity);
    }
}
