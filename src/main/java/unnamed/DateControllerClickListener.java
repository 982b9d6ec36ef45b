/*
 * Routes clicks on a DateController bottom sheet by mode: 0 dismisses the sheet, while 1 and 2
 * both call confirmSelection, so two buttons share one confirm path. Any other mode raises a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.sheets.DateController;

public final class DateControllerClickListener implements View.OnClickListener {
    // selects which of the bottom sheet's click actions runs
    public final int mode;
    public final Object owner;

    public DateControllerClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ((DateController) owner).dismiss();
            }
            break;
            case 1: {
                // The static helper takes the sheet explicitly, so the owner must be a
                // DateController.
                DateController.confirmSelection((DateController) owner);
            }
            break;

            case 2: {
                DateController.confirmSelection((DateController) owner);
            }
            break;

            default:
                throw null;
        }
    }

}
