/*
 * Starts the leave details screen's postponed enter transition just before the given view is next
 * drawn.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import in.privevex.activities.FacultyLeaveDetailsActivity;

public class PostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {

    public final FacultyLeaveDetailsActivity activity;
    public final View view;


    public PostponedTransitionListener(FacultyLeaveDetailsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first means the transition starts only once. Below API 21 the
        // listener stays registered and does nothing. Returning true lets the frame draw.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            activity.startPostponedEnterTransition();
        }
        return true;
    }
}
