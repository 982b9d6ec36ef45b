/*
 * Click handler that dismisses the dialog it holds and does nothing else, leaving the activity's
 * state unchanged.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import in.privevex.activities.ClassParticipantActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(ClassParticipantActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
