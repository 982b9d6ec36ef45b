package app.ui.sheets;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DateController owner;

    public DatePickerClickListener(DateController dateController) {
        this.owner = dateController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on the
        // controller's current date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(DateController.getContext(this.owner), new DatePickerSetListener(this), DateController.getCalendar(this.owner).get(1), DateController.getCalendar(this.owner).get(2), DateController.getCalendar(this.owner).get(5));
        DateController.setDatePicker(this.owner, datePickerDialog.getDatePicker());
        // Must be set before show(), or DatePickerSetListener ignores the chosen date.
        DateController.setDatePickerOpen(this.owner, true);
        datePickerDialog.show();
    }
}
