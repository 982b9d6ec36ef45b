/*
 * Click listener that hands a stored menu item to the feedback screen's onOptionsItemSelected, so
 * clicking the view behaves like choosing that item from the options menu.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import in.privevex.activities.StudentGiveFeedBackActivity;

public final class MenuItemForwardClickListener implements View.OnClickListener {

    public final StudentGiveFeedBackActivity activity;
    public final MenuItem menuItem;

    public MenuItemForwardClickListener(StudentGiveFeedBackActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(View it) {
        StudentGiveFeedBackActivity studentFeedbackTopic = this.activity;
        MenuItem menuItem2 = this.menuItem;
        // A null stored item fails this Kotlin check with an exception before the activity is
        // called.
        Intrinsics.checkExpressionValueIsNotNull(menuItem2, "menuItem");
        studentFeedbackTopic.onOptionsItemSelected(menuItem2);
    }
}
