/*
 * Opens a file from the LP details screen by passing its captured name as both the file name and
 * the main file name to openFileViewer, through the static openFile accessor.
 */
package app.ui;

import android.view.View;

public class FileOpenClickListener implements View.OnClickListener {
    public final EvaluationLpDetailsFragment fragment;
    public final String fileName;

    public FileOpenClickListener(EvaluationLpDetailsFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View v) {
        EvaluationLpDetailsFragment.openFile(fragment, fileName, fileName);
    }
}
