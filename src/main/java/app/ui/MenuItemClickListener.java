/*
 * Lets a plain view click stand in for a menu selection by handing the captured item to the
 * fragment's onOptionsItemSelected.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

/**
 * Menu item click events are dispatched here
 */
public class MenuItemClickListener implements View.OnClickListener {

    public final MenuItem item;
    public final FacultyEvaluationFragment host;

    public MenuItemClickListener(FacultyEvaluationFragment host, MenuItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The boolean returned by the selection handler is dropped.
        host.onOptionsItemSelected(item);
    }
}
