/*
 * Takes the date chosen in the picker that EndDateFocusListener opens and passes it to the
 * publication adapter's setEndDate. The date goes with the adapter's type, the row's adapter
 * position and four views from the row's binding. The binding is read and null-checked once per
 * view. If any read finds it null, Intrinsics.throwNpe throws and setEndDate is not called.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding2.AddProjectPublicationBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EndDatePickedFocusListener implements DatePickerDialog.OnDateSetListener {
    public final EndDateFocusListener owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Two hops back: from this callback to the focus listener, then to the row holder, whose
        // adapter owns setEndDate.
        PublicationEditorAdapter.ProjectViewHolder formHolder = this.owner.owner;
        PublicationEditorAdapter.ProjectViewHolder holder = formHolder;
        PublicationEditorAdapter activity = formHolder.adapter;
        // The adapter's type is read when the date is set, not when the picker opened.
        int editable = activity.type;
        AddProjectPublicationBinding binding = holder.binding;
        if (binding != null) {
            TextInputEditText textInputEditText = binding.urlInput;
            // checkExpressionValueIsNotNull throws if urlInput is null; the message text only
            // labels that error.
            Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "binding!!.etEndDate");
            // The row's position is captured before the update, as it stood when the picker closed.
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
                        // setEndDate takes its nine arguments by position: year, zero-based month,
                        // day, type, urlInput, row position, categoryLayout, descriptionInput,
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
        // Reached when the first binding read is null; the nested branches above handle each later
        // read.
        Intrinsics.throwNpe();
        throw null;
    }

    public EndDatePickedFocusListener(EndDateFocusListener endDateFocusListener) {
        this.owner = endDateFocusListener;
    }
}
