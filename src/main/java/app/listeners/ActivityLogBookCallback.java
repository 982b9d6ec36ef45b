/*
 * Dialog button listener for the log book: the positive button reloads the activity's objectives
 * and tasks, and the negative button does nothing.
 */
package app.listeners;

import app.callbacks.DialogButtonListener;

import in.privevex.activities.ActivityLogBook;

public final class ActivityLogBookCallback implements DialogButtonListener {

    public final ActivityLogBook activity;

    public ActivityLogBookCallback(ActivityLogBook activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.loadObjectivesAndTasks();
    }

    @Override
    public void onNegativeClick() {
    }
}
