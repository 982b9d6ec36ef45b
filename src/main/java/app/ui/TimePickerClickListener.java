/*
 * Click handler that opens a time picker seeded with the controller calendar's hour and minute,
 * but only once a date has been entered. With an empty date text, it writes a prompt into that
 * text instead, and the picked time is applied through TimeSetListener.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import in.privevex.management.R;

import java.util.Calendar;
import app.binding.BindingUtils;

public final class TimePickerClickListener implements View.OnClickListener {

    public final CheckableController controller;

    public TimePickerClickListener(CheckableController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        boolean isDateTextEmpty = CheckableController.getDateText(controller).length() == 0;
        if (isDateTextEmpty) {
            CheckableController controller = this.controller;
            Context context = CheckableController.getContext(controller);
            Object[] args = new Object[]{BindingUtils.getString(R.string.allocation)};
            // The dateFirst string is formatted with the localized allocation label as its
            // argument.
            String message = context.getString(R.string.dateFirst, args);
            CheckableController.setDateText(controller, message);
        } else {
            Context context = CheckableController.getContext(controller);
            TimeSetListener listener = new TimeSetListener(this);
            int hourOfDay = CheckableController.getCalendar(controller).get(Calendar.HOUR_OF_DAY);
            int minute = CheckableController.getCalendar(controller).get(Calendar.MINUTE);
            // The final true requests the 24-hour picker view.
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, listener, hourOfDay, minute, true);
            // The open flag is set before showing so TimeSetListener applies the chosen time once
            // and ignores later callbacks for this dialog.
            CheckableController.setOpen(controller, true);
            timePickerDialog.show();

        }
    }
}
