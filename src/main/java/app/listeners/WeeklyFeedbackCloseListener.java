/*
 * Click handler that closes the weekly internship feedback screen by finishing the activity,
 * without setting a result or saving anything first.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.WeeklyIntershipFeedbackActivity;

public final class WeeklyFeedbackCloseListener implements View.OnClickListener {
    public final WeeklyIntershipFeedbackActivity activity;

    public WeeklyFeedbackCloseListener(WeeklyIntershipFeedbackActivity weeklyIntershipFeedbackActivity) {
        this.activity = weeklyIntershipFeedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
