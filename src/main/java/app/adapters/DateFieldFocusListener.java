/*
 * Opens a date picker when a publication holder's date field gains focus, starting at the
 * adapter's date value. The chosen date goes to an EndDateChangedListener that wraps this
 * listener.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.view.View;

import app.util.DateUtils;
import java.util.Calendar;

public final class DateFieldFocusListener implements View.OnFocusChangeListener {
    public final PublicationEditorAdapter.PublicationViewHolder owner;

    public DateFieldFocusListener(PublicationEditorAdapter.PublicationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (focused) {
            // MONTH is zero-based, as the dialog's constructor takes it.
            DatePickerDialog dialog = new DatePickerDialog(owner.adapter.context, new EndDateChangedListener(this), DateUtils.parseCalendar(owner.adapter.date).get(Calendar.YEAR),
                    DateUtils.parseCalendar(owner.adapter.date).get(Calendar.MONTH),
                    DateUtils.parseCalendar(owner.adapter.date).get(Calendar.DAY_OF_MONTH));
            // setMaxDate runs on the picker before show(), so it applies from the moment the
            // dialog opens.
            owner.adapter.setMaxDate(dialog.getDatePicker(), false);
            dialog.show();
        }
    }
}
