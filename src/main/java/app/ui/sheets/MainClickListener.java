/*
 * Forwards every click on the view it is set on to the sheet's onViewClick, passing the clicked
 * view along.
 */
package app.ui.sheets;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final AddFacultyProfileSheet sheet;

    public MainClickListener(AddFacultyProfileSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.onViewClick(view);
    }
}
