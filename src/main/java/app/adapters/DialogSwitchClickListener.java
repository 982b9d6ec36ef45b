package app.adapters;

import android.app.Dialog;
import android.view.View;

/**
 * The class to switch an open dialog to another one
 * this class will switch the current open dialog and open a new one
 */
public class DialogSwitchClickListener implements View.OnClickListener {

    /** The dialog that should be closed, before opening [nextDialog] */
    public final Dialog dismissDialog;

    /** The dialog that should be opened */
    public final Dialog nextDialog;

    /**
     * Both dialogs must be non-null, because onClick calls them without checks.
     */
    public DialogSwitchClickListener(StudentAttendanceAdapter owner, Dialog dismissDialog, Dialog nextDialog) {
        this.dismissDialog = dismissDialog;
        this.nextDialog = nextDialog;
    }

    @Override
    public void onClick(View view) {
        // Dismiss runs before show, so the two dialogs are not meant to be open together.
        dismissDialog.dismiss(); // dismiss the current dialog
        nextDialog.show(); // show the next dialog
    }
}
