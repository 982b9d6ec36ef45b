/*
 * Confirm ends the feedback screen with RESULT_OK. The result returns the "position" extra the
 * screen was started with, or 0 when that extra was absent. Cancel does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.callbacks.DialogButtonListener;
import in.privevex.activities.StudentGiveFeedBackActivity;

public final class FeedbackResultCallback implements DialogButtonListener {
    public final StudentGiveFeedBackActivity activity;

    public FeedbackResultCallback(StudentGiveFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    @Override
    public void onNegativeClick() {
        // No action for cancel
    }
}
