/*
 * Opens a 24-hour time dialog for the date controller, preset from its calendar. It marks the
 * controller's time picker as open so that TimePickerSetListener will apply the first chosen time.
 */
package app.ui.sheets;

import android.app.TimePickerDialog;
import android.view.View;
import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {
    public final DateController owner;

    public TimePickerClickListener(DateController dateController) {
        this.owner = dateController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The open flag must be set before
        // show() for TimePickerSetListener to apply the result.
        TimePickerDialog timePickerDialog = new TimePickerDialog(DateController.getContext(this.owner), new TimePickerSetListener(this), DateController.getCalendar(this.owner).get(Calendar.HOUR_OF_DAY), DateController.getCalendar(this.owner).get(Calendar.MINUTE), true);
        DateController.setTimePickerOpen(this.owner, true);
        timePickerDialog.show();
    }
}
