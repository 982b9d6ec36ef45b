package app.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A course picked in the mentees' course filter: the button shows it and the list keeps the mentees
 * of that course. The prompt at position 0 shows every mentee again.
 */
public class CourseSelectedListener implements AdapterView.OnItemSelectedListener {

    public final MenteesAttendanceFragment owner;

    public CourseSelectedListener(MenteesAttendanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String name = owner.courseNames.get(position);
        owner.selectedCourse = position == 0 ? null : name;
        owner.binding.btnNegative.setText(name);
        if (owner.adapter != null) {
            owner.adapter.getFilter().filter(name);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
