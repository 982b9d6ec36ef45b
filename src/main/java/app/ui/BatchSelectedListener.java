package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A batch picked in the mentees' batch filter: the button shows it and the list keeps the mentees
 * of that batch. The prompt at position 0 shows every mentee again.
 */
public class BatchSelectedListener implements AdapterView.OnItemSelectedListener {

    public final MenteesAttendanceFragment owner;

    public BatchSelectedListener(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String name = owner.batchNames.get(position);
        owner.selectedBatch = position == 0 ? null : name;
        owner.binding.btnPositive.setText(name);
        if (owner.adapter != null) {
            owner.adapter.getFilter().filter(name);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
