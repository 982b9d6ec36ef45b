/*
 * Click listener that dismisses the dialog given to its constructor, so any view it is set on
 * closes that dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DenyReasonDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DenyReasonDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
