/*
 * Click listener that dismisses the dialog it was built with; the fragment argument is not stored.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissClickListener(EvaluationParamFragment evaluationParamFragment, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
