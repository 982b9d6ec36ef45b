/*
 * Updates an education row when its completed or pursuing radio button changes. Choosing the
 * completed button makes the year label clickable. Any other choice makes the label unclickable,
 * resets the year spinner to its first entry, zeroes the model's year of completion and shows the
 * select-year text. Both paths then write "Completed" or "Pursuing" into the model at the holder's
 * current adapter position.
 */
package app.adapters;

import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding2.AddEditFormBinding;
import in.privevex.management.R;
import in.privevex.models.FacultyEducationDetailModel;
import app.binding.BindingUtils;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FacultyEducationEditorAdapter.EducationViewHolder holder;

    public RadioCheckedListener(FacultyEducationEditorAdapter.EducationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String status;
        if (checkedId == R.id.radioButtonCompleted) {
            AddEditFormBinding binding = this.holder.binding;
            TextView yearLabel = binding.fourthLabel;
            yearLabel.setClickable(true);
            status = "Completed";
        } else {
            AddEditFormBinding binding = this.holder.binding;
            TextView yearLabel = binding.fourthLabel;
            yearLabel.setClickable(false);
            binding = this.holder.binding;
            binding.fourthSpinner.setSelection(0);
            FacultyEducationEditorAdapter.EducationViewHolder viewHolder = this.holder;
            FacultyEducationDetailModel detail = viewHolder.adapter.facultyEducationExeperienceList.get(viewHolder.getAdapterPosition()).getFacultyEducationExeperience();
            detail.setYearOFCompletion(0);
            binding = this.holder.binding;
            CharSequence selectYear = BindingUtils.getString(R.string.selectYear);
            binding.fourthLabel.setText(selectYear);
            status = "Pursuing";
        }

        // The holder must still have a valid adapter position, as it is used directly as a list
        // index.
        FacultyEducationEditorAdapter.EducationViewHolder viewHolder = this.holder;
        FacultyEducationDetailModel detail = viewHolder.adapter.facultyEducationExeperienceList.get(viewHolder.getAdapterPosition()).getFacultyEducationExeperience();
        detail.setCompletedPursuing(status);
    }
}
