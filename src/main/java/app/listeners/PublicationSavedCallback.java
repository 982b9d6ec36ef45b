package app.listeners;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.ActivityLogBookListener;
import in.privevex.activities.FacultyAddPublicationsActivity;

public final class PublicationSavedCallback implements ActivityLogBookListener {

    public final FacultyAddPublicationsActivity activity;
    public final AlertDialogFragment dialog;
    public final boolean finishOnSave;
    
    public PublicationSavedCallback(FacultyAddPublicationsActivity activity, AlertDialogFragment dialog, boolean finishOnSave) {
        this.activity = activity;
        this.dialog = dialog;
        this.finishOnSave = finishOnSave;
    }
    
    @Override
    public void onPositiveClick() {
        dialog.dismiss();
        if (!finishOnSave) {
            activity.setResult(22);
            activity.finish();
        }
    }
    
    @Override
    public void onNegativeClick() {
    }
    
}
