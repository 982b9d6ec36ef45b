package app.listeners;

import android.content.Intent;

import app.databinding2.FormBinding;
import app.callbacks.ActivityLogBookListener;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;

public final class ExternalFeedbackSubmitCallback implements ActivityLogBookListener {
    
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;
    
    public ExternalFeedbackSubmitCallback(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPositiveClick() {
        FormBinding binding = activity.getBinding();
        // A null binding throws here, before the input is cleared or any result is set.
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        binding.inputField.setText("");
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, sent back with an empty intent before finishing.
        activity.setResult(-1, intent);
        activity.finish();
    }
    
    @Override
    public void onNegativeClick() {
    }
    
}
