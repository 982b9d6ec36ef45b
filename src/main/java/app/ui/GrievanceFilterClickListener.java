/*
 * Click handler for a menu item's custom view. It routes the click into
 * GrievanceFragment.onOptionsItemSelected with the captured MenuItem, so the view click follows
 * the same path as a normal menu selection; a null item throws.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GrievanceFilterClickListener implements View.OnClickListener {
    public final GrievanceFragment owner;
    public final MenuItem item;

    public GrievanceFilterClickListener(GrievanceFragment owner, MenuItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public final void onClick(View it) {
        GrievanceFragment fragment = this.owner;
        MenuItem menuItem = this.item;
        Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
        fragment.onOptionsItemSelected(menuItem);
    }
}
