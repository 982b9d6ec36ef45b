/*
 * Click listener that clears the student feedback screen's remark by setting it to an empty
 * string, then dismisses its dialog, so the cleared value is in place before any dismiss handling
 * runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import in.privevex.activities.StudentGiveFeedBackActivity;

public final class FeedbackClearClickListener implements View.OnClickListener {

    public final StudentGiveFeedBackActivity activity;
    public final Dialog dialog;

    public FeedbackClearClickListener(StudentGiveFeedBackActivity studentFeedbackTopic, Dialog alertDialog) {
        this.activity = studentFeedbackTopic;
        this.dialog = alertDialog;
    }


    @Override
    public final void onClick(View view) {

        StudentGiveFeedBackActivity.setRemarkFor(this.activity, "");
        this.dialog.dismiss();
    }
}
