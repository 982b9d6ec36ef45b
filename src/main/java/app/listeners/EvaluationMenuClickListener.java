package app.listeners;

import android.view.MenuItem;
import android.view.View;

import in.privevex.activities.EvaluationStudentListActivity;

/**
 * Click listener that forwards a click to the activity's menu item handling.
 */
public class EvaluationMenuClickListener implements View.OnClickListener {
    public final EvaluationStudentListActivity activity;
    public final MenuItem item;

    public EvaluationMenuClickListener(EvaluationStudentListActivity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the same handler a menu selection uses; its boolean result is
        // ignored.
        activity.onOptionsItemSelected(item);
    }
}
