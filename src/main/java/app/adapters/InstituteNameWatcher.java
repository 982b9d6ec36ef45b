/*
 * Copies each edit of an education entry's institute-name field into the model of the row the
 * holder currently shows. This keeps the typed name in the adapter's list, not only in the view.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.models.FacultyEducationDetailModel;

public final class InstituteNameWatcher implements TextWatcher {

    public final FacultyEducationEditorAdapter.EducationViewHolder holder;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public InstituteNameWatcher(FacultyEducationEditorAdapter.EducationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The position is read per change. An unbound holder reports -1, and the change is skipped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The model is changed in place. String.valueOf gives the field's full current text, so
        // each change stores the whole name, not just the edited part.
        FacultyEducationDetailModel detailModel = holder.adapter.facultyEducationExeperienceList
                .get(position)
                .getFacultyEducationExeperience();
        detailModel.setInstituteName(String.valueOf(charSequence));
    }
}
