/*
 * Writes each edit of a task card's text field into the learning entry at the holder's current
 * adapter position. This keeps the typed text in the adapter's list.
 */
package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import in.privevex.models.LearningTaskListModel;

import java.util.ArrayList;

public final class TaskTextWatcher implements TextWatcher {

    public final LearningTaskAdapter.StudentTaskViewHolder holder;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TaskTextWatcher(LearningTaskAdapter.StudentTaskViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ArrayList<LearningTaskListModel> list = holder.adapter.items;
        // Edits are skipped while the list is empty, so nothing is stored then.
        if (!list.isEmpty()) {
            Object obj = holder.adapter.items.get(holder.getAdapterPosition());
            LearningTaskListModel model = (LearningTaskListModel) obj;
            EditText editText = holder.binding.editText;
            // The field's full text is read, not the change arguments, so each change stores the
            // whole entry.
            model.setLearning(editText.getText().toString());
        }
    }
}
