/*
 * Receives the date picked in the dialog that EndDateClickListener opens and forwards it to the
 * publication adapter's setEndDate. The call also carries the adapter's type, the row's adapter
 * position and the urlInput, categoryLayout, descriptionInput and titleInput views of the row's
 * binding. The binding is fetched again and null-checked before each view. A null at any step goes
 * to Intrinsics.throwNpe instead of setEndDate.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding2.AddProjectPublicationBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EndDatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final EndDateClickListener clickListener;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The row holder is reached through the click listener that built this callback, and the
        // adapter through the holder.
        PublicationEditorAdapter.ProjectViewHolder formHolder = this.clickListener.owner;
        PublicationEditorAdapter.ProjectViewHolder holder = formHolder;
        PublicationEditorAdapter activity = formHolder.adapter;
        // The type is taken from the adapter at the moment the date is set.
        int editable = activity.type;
        AddProjectPublicationBinding binding = holder.binding;
        if (binding != null) {
            TextInputEditText textInputEditText = binding.urlInput;
            // Throws if urlInput is null; the quoted string is only the label used in that error.
            Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "binding!!.etEndDate");
            // The row's position is read before setEndDate runs, so the adapter sees the value from when
            // the picker closed.
            int duration = holder.getAdapterPosition();
            AddProjectPublicationBinding binding2 = holder.binding;
            if (binding2 != null) {
                TextInputLayout textInputLayout = binding2.categoryLayout;
                Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "binding!!.tilEndDate");
                AddProjectPublicationBinding binding3 = holder.binding;
                if (binding3 != null) {
                    TextInputEditText textInputEditText2 = binding3.descriptionInput;
                    Intrinsics.checkExpressionValueIsNotNull(textInputEditText2, "binding!!.etDuration");
                    AddProjectPublicationBinding binding4 = holder.binding;
                    if (binding4 != null) {
                        TextInputEditText textInputEditText3 = binding4.titleInput;
                        Intrinsics.checkExpressionValueIsNotNull(textInputEditText3, "binding!!.edStartDate");
                        // Arguments are positional: the picker's year, zero-based month and day,
                        // then type, urlInput, row position, categoryLayout, descriptionInput and
                        // titleInput.
                        activity.setEndDate(year, month, dayOfMonth, editable, textInputEditText, duration, textInputLayout, textInputEditText2, textInputEditText3);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Only a null first binding read lands here; the later null reads throw in the inner
        // branches.
        Intrinsics.throwNpe();
        throw null;
    }

    public EndDatePickedListener(EndDateClickListener endDateClickListener) {
        this.clickListener = endDateClickListener;
    }
}
