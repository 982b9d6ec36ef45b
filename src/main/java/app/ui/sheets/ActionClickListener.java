/*
 * Forwards a click on the view it is attached to into the owning filter sheet's submitFilters
 * call.
 */
package app.ui.sheets;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final FilterBottomSheet owner;

    public ActionClickListener(FilterBottomSheet filterBottomSheet) {
        this.owner = filterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.submitFilters();
    }
}
