/*
 * Dialog callback shown after a publication is saved: confirm dismisses the dialog and, unless
 * keepOpen is set, closes the add-publication screen.
 */
package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyAddPublicationsActivity;

public final class PublicationSavedCallback implements DialogButtonListener {

    public final FacultyAddPublicationsActivity activity;
    public final AlertDialogFragment dialog;
    public final boolean keepOpen;
    
    public PublicationSavedCallback(FacultyAddPublicationsActivity activity, AlertDialogFragment dialog, boolean keepOpen) {
        this.activity = activity;
        this.dialog = dialog;
        this.keepOpen = keepOpen;
    }
    
    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        // With keepOpen true, the dialog only closes. With false, result code 22 is also set and
        // the activity finishes, so the calling screen receives 22.
        if (!keepOpen) {
            activity.setResult(22);
            activity.finish();
        }
    }
    
    @Override
    public void onNegativeClick() {
    }
    
}
