/*
 * Dialog callback for the class participant screen. Confirming finishes the activity through
 * finishWithPosition with position -1, while the negative button does nothing and leaves the
 * screen open.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.ClassParticipantActivity;

public class ClassParticipantDismissListener implements DialogButtonListener {
    public final ClassParticipantActivity activity;

    public ClassParticipantDismissListener(ClassParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        ClassParticipantActivity.finishWithPosition(activity,-1);
    }

    @Override
    public void onNegativeClick() {

    }
}
