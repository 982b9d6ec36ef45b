/*
 * Receives the end date picked in SeminarEndDateClickListener's picker and passes it to the
 * adapter's setEndDate, as EndDateChangedListener does for its own picker. Along with it go the
 * adapter's type, the row's position and its end-date, duration and start-date fields.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class SeminarEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SeminarEndDateClickListener owner;

    public SeminarEndDateSetListener(SeminarEndDateClickListener seminarEndDateClickListener) {
        this.owner = seminarEndDateClickListener;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The row position is read when the date is set, not when the picker opened.
        this.owner.owner.adapter.setEndDate(year, month, day, this.owner.owner.adapter.type, this.owner.owner.binding.etEndDate, this.owner.owner.getAdapterPosition(), this.owner.owner.binding.tilEndDate, this.owner.owner.binding.etDuration, this.owner.owner.binding.etStartDate);
    }
}
