/*
 * Receives the end date picked for a publication row and passes it to the adapter's setEndDate.
 * Along with it go the adapter's type, the row's current position and its end-date, duration and
 * start-date fields.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class EndDateChangedListener implements DatePickerDialog.OnDateSetListener {
    public final DateFieldFocusListener owner;

    public EndDateChangedListener(DateFieldFocusListener dateFieldFocusListener) {
        this.owner = dateFieldFocusListener;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // owner.owner is the row holder, reached through the focus listener that opened the
        // picker.
        PublicationEditorAdapter.PublicationViewHolder publicationViewHolder = this.owner.owner;
        publicationViewHolder.adapter.setEndDate(year, month, day, publicationViewHolder.adapter.type, this.owner.owner.binding.etEndDate, this.owner.owner.getAdapterPosition(), this.owner.owner.binding.tilEndDate, this.owner.owner.binding.etDuration, this.owner.owner.binding.etStartDate);
    }
}
