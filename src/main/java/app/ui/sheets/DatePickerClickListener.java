/*
 * Opens a date dialog for the owning date controller. It records the dialog's DatePicker and an
 * open flag on the controller, and routes the chosen date to a DatePickerSetListener that applies
 * it.
 */
package app.ui.sheets;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DateController owner;

    public DatePickerClickListener(DateController dateController) {
        this.owner = dateController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog opens on the controller's current date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(DateController.getContext(this.owner), new DatePickerSetListener(this), DateController.getCalendar(this.owner).get(Calendar.YEAR), DateController.getCalendar(this.owner).get(Calendar.MONTH), DateController.getCalendar(this.owner).get(Calendar.DAY_OF_MONTH));
        // The controller keeps this picker, and the flag set next is what DatePickerSetListener
        // checks before it applies a date.
        DateController.setDatePicker(this.owner, datePickerDialog.getDatePicker());
        DateController.setDatePickerOpen(this.owner, true);
        datePickerDialog.show();
    }
}
