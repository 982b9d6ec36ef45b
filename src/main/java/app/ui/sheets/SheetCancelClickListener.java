/*
 * Click listener that closes its SelectedLpAllocationStudentSheet with both flags false, the same
 * call the bottom-sheet callback makes when the sheet is hidden.
 */
package app.ui.sheets;

import android.view.View;

public final class SheetCancelClickListener implements View.OnClickListener {

    public final SelectedLpAllocationStudentSheet parent;

    public SheetCancelClickListener(SelectedLpAllocationStudentSheet selectedLpAllocationStudentSheet) {
        this.parent = selectedLpAllocationStudentSheet;
    }

    public final void onClick(View view) {
        this.parent.closeSheet(false, false);
    }
}
