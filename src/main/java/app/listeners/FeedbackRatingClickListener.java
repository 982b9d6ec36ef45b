/*
 * Click listener that forwards every clicked view to
 * FacultyViewFeedbackRatingActivity.onTabClicked, together with the activity it was built with.
 * That method receives the view and works out which tab was hit.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyViewFeedbackRatingActivity;

public final class FeedbackRatingClickListener implements View.OnClickListener {

    public final FacultyViewFeedbackRatingActivity activity;

    @Override
    public final void onClick(View view) {
        FacultyViewFeedbackRatingActivity.onTabClicked(activity, view);
    }

    public FeedbackRatingClickListener(FacultyViewFeedbackRatingActivity activity) {

        this.activity = activity;
    }

}
