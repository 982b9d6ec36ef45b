/*
 * Click listener that reloads the ratings on its FacultyViewFeedbackRatingActivity on every click.
 * It triggers the same reload that AuthTokenUpdateReceiver starts after a successful token update.
 */
package app.listeners;

import android.view.View;

import in.privevex.activities.FacultyViewFeedbackRatingActivity;

public final class FeedbackRatingRefreshClickListener implements View.OnClickListener {

    public final FacultyViewFeedbackRatingActivity activity;

    @Override
    public final void onClick(View view) {
        FacultyViewFeedbackRatingActivity.reloadRatings(this.activity);
    }

    public FeedbackRatingRefreshClickListener(FacultyViewFeedbackRatingActivity activity) {
        this.activity = activity;
    }

}
