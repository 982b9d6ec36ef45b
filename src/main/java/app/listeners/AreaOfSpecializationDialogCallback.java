/*
 * Dialog button callback for the add-area-of-specialization screen. A confirm press reports the
 * screen's current position back to the screen that started it, then closes the screen and the
 * dialog. A cancel press does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.ui.sheets.AlertDialogFragment;
import app.callbacks.DialogButtonListener;
import in.privevex.activities.FacultyAddAreaOfSpecializationsActivity;

public final class AreaOfSpecializationDialogCallback implements DialogButtonListener {
    public final FacultyAddAreaOfSpecializationsActivity activity;
    /**
     * Dismissed after the activity finishes, so the dialog is the last thing closed.
     */
    public final AlertDialogFragment dialog;

    public AreaOfSpecializationDialogCallback(FacultyAddAreaOfSpecializationsActivity activity, AlertDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onPositiveClick() {
        // Returns RESULT_OK with the position in the "position" extra. Then it finishes and
        // dismisses the dialog.
        Intent intent = new Intent();
        int position = FacultyAddAreaOfSpecializationsActivity.getPosition(activity);

        intent.putExtra("position", position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        dialog.dismiss();
    }

    @Override
    public void onNegativeClick() { }
}
