/*
 * Collects what setEndDate needs at the moment a date is picked: the adapter-wide duration, the
 * row's current adapter position, and four views read from the holder's binding. The binding is
 * re-read before each view. A missing binding throws NullPointerException through
 * Intrinsics.throwNpe before setEndDate runs.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding2.AddPublicationBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the date picked in the dialog opened by SeminarStartDateClickListener. Hands it, together
 * with that row's date and duration fields, to PublicationEditorAdapter.setEndDate.
 */
public final class EndDateClickDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SeminarStartDateClickListener owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        PublicationEditorAdapter.PublicationViewHolder holder = this.owner.owner;
        PublicationEditorAdapter adapter = holder.adapter;
        // duration is read from the adapter rather than the row, so every row passes the same
        // value.
        int duration = adapter.duration;
        AddPublicationBinding binding = holder.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextInputEditText etEndDate = binding.etEndDate;
        Intrinsics.checkExpressionValueIsNotNull(etEndDate, "binding!!.etEndDate");
        // The position is taken when the date is set, not when the dialog opened. It can be -1
        // (RecyclerView.NO_POSITION), and it is passed on unchecked.
        int position = this.owner.owner.getAdapterPosition();
        binding = this.owner.owner.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextInputLayout tilStartDate = binding.tilStartDate;
        Intrinsics.checkExpressionValueIsNotNull(tilStartDate, "binding!!.tilStartDate");
        binding = this.owner.owner.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextInputEditText etDuration = binding.etDuration;
        Intrinsics.checkExpressionValueIsNotNull(etDuration, "binding!!.etDuration");
        binding = this.owner.owner.binding;
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextInputEditText etStartDate = binding.etStartDate;
        Intrinsics.checkExpressionValueIsNotNull(etStartDate, "binding!!.etStartDate");
        // Arguments follow setEndDate's order: the date, the duration, the end-date field, the
        // position, the start-date layout, the duration field and the start-date field.
        adapter.setEndDate(year, month, dayOfMonth, duration, etEndDate, position, tilStartDate, etDuration, etStartDate);
    }

    public EndDateClickDateSetListener(SeminarStartDateClickListener owner) {
        this.owner = owner;
    }
}
