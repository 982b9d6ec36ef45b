/*
 * Click listener that passes a click on a custom view to the activity's options-menu handler,
 * using the menu item it was built with, as though that item had been selected.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.FacultyViewFeedbackActivity;

public final class FeedbackMenuClickListener implements View.OnClickListener {

    public final FacultyViewFeedbackActivity activity;
    public final MenuItem menuItem;

    public FeedbackMenuClickListener(FacultyViewFeedbackActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View view) {
        // A null menu item fails this check and throws before the activity sees it.
        Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
        activity.onOptionsItemSelected(menuItem);
    }
}
