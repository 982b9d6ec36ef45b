/*
 * Takes the date picked in a DatePickerDialog opened from a publication editor row and passes it
 * to that row's adapter. From the click listener it was built with, it reaches the view holder.
 * From the holder it collects four input views from the binding, the adapter's duration mode and
 * the row position, then hands all of these with the date to setEndDate.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding2.AddProjectPublicationBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Leads to the owning view holder, which is read again on every callback rather than cached.
     */
    public final DateFieldClickListener holder;

    public DateSetListener(DateFieldClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOnMonth) {
        PublicationEditorAdapter.ProjectViewHolder viewHolder = this.holder.owner;
        PublicationEditorAdapter activityCallback = viewHolder.adapter;
        int dateMode = activityCallback.duration;
        AddProjectPublicationBinding binding = viewHolder.binding;
        if (binding == null) {
            throw new NullPointerException();
        }
        TextInputEditText etEndDate = binding.urlInput;
        // getAdapterPosition returns RecyclerView.NO_POSITION when the holder is no longer bound;
        // the value is passed on unchanged.
        int position = this.holder.owner.getAdapterPosition();
        AddProjectPublicationBinding binding1 = this.holder.owner.binding;
        if (binding1 == null) {
            throw new NullPointerException();
        }
        TextInputLayout tilStartDate = binding1.statusLayout;
        AddProjectPublicationBinding binding2 = this.holder.owner.binding;
        if (binding2 == null) {
            throw new NullPointerException();
        }
        TextInputEditText etDuration = binding2.descriptionInput;
        AddProjectPublicationBinding binding3 = this.holder.owner.binding;
        if (binding3 == null) {
            throw new NullPointerException();
        }
        TextInputEditText edStartDate = binding3.titleInput;
        // The argument order matters: end date input, row position, start date layout, duration
        // input, then start date input.
        activityCallback.setEndDate(year, month, dayOnMonth, dateMode, etEndDate, position, tilStartDate,
                etDuration, edStartDate);
    }
}
