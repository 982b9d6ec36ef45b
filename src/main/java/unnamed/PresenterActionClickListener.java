/*
 * Click handler for GrievanceFilterDialog that maps each kind to one dialog action. Kinds 0 and 1
 * open the date picker with 0 or 1 as its argument, kind 2 applies the filters with true, and
 * kinds 3 and 4 clear them. Kind 4 differs from 3 only in catching any Exception from
 * clearFilters, printing it and logging it with its message, so the exception does not leave
 * onClick. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.sheets.GrievanceFilterDialog;

import app.database.AppPreferences;

public final class PresenterActionClickListener implements View.OnClickListener {

    /**
     * kind picks one of five actions in onClick, 0 to 4; owner must be the GrievanceFilterDialog.
     */
    public final int kind;
    public final Object owner;


    public PresenterActionClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            case 0: {
                ((GrievanceFilterDialog) this.owner).showDatePicker(0);
                return;
            }

            case 1: {
                ((GrievanceFilterDialog) this.owner).showDatePicker(1);
                return;
            }

            case 2: {
                ((GrievanceFilterDialog) this.owner).applyFilters(true);
                return;
            }

            case 3: {
                ((GrievanceFilterDialog) this.owner).clearFilters();
                return;
            }

            case 4: {

                try {
                    ((GrievanceFilterDialog) this.owner).clearFilters();
                } catch (Exception throwable) {
                    throwable.printStackTrace();
                    // getMessage can return null for an exception made without a message; the
                    // value is passed to the logger as it is.
                    String errorMessage = throwable.getMessage();
                    AppPreferences.logThrowableWithMessage(errorMessage, throwable);
                }

                return;
            }

            default: {
                throw null;
            }

        }
    }
}
