/*
 * Click handler that opens one file through EvaluationLpDetailsFragment.openFile, passing the same
 * string as both file arguments.
 */
package app.ui;

import android.view.View;

public class MasterFileClickListener implements View.OnClickListener {
    public final EvaluationLpDetailsFragment holder;
    public final String file;

    public MasterFileClickListener(EvaluationLpDetailsFragment holder, String file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        EvaluationLpDetailsFragment.openFile(holder, file, file);
    }
}
