/*
 * On confirm, clears the feedback form's input field and closes the external mentor weekly
 * feedback screen, reporting RESULT_OK to the screen that started it. Cancel does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.databinding2.FormBinding;
import app.callbacks.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;

public final class ExternalFeedbackSubmitCallback implements DialogButtonListener {
    
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;
    
    public ExternalFeedbackSubmitCallback(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPositiveClick() {
        FormBinding binding = activity.getBinding();
        // A null binding throws a NullPointerException through Intrinsics, so no result is set and
        // the screen stays open.
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        binding.inputField.setText("");
        Intent intent = new Intent();
        // RESULT_OK is sent back with an empty intent before finishing.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
    
    @Override
    public void onNegativeClick() {
    }
    
}
