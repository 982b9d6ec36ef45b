/*
 * Handles the course filter spinner on the mentees attendance screen, mirroring the batch filter
 * with filterCount, isFilterActive and the section spinner. Choices are ignored until filterCount
 * exceeds 1. Choosing a real course (position > 0) records it, narrows the section spinner,
 * filters the list, and locks the batch control when only two section entries remain. Choosing
 * position 0 after a course filter restores both spinners and drops filterCount back to 1.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class MenteeCourseFilterListener implements AdapterView.OnItemSelectedListener
{
    private final MenteesAttendanceFragment owner;

    public MenteeCourseFilterListener(MenteesAttendanceFragment menteesAttendanceFragment)
    {
        owner = menteesAttendanceFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // While filterCount is 1 or less, every selection is dropped, including the position 0
        // reset.
        if (owner.filterCount > 1)
        {
            if (position > 0)
            {
                owner.selectedCourse = owner.courseNames.get(position);
                owner.binding.btnNegative.setText(owner.selectedCourse);
                // Only the second spinner set is refreshed, from coursesByBatch keyed by the
                // selected course name.
                owner.updateSpinners(null, false, owner.coursesByBatch.get(owner.selectedCourse), true);
                owner.adapter.getFilter().filter(owner.selectedCourse);

                // With exactly two section entries, batchNames entry 1 is shown and the batch
                // control is locked. With any other count, entry 0 is shown and the control is
                // enabled again.
                if (owner.binding.spinnerSection.getAdapter().getCount() == 2)
                {
                    owner.binding.btnPositive.setText(owner.batchNames.get(1));
                    owner.binding.spinnerSection.setEnabled(false);
                    owner.binding.spinnerSection.setClickable(false);
                    owner.binding.btnPositive.setClickable(false);
                }
                else
                {
                    owner.binding.btnPositive.setText(owner.batchNames.get(0));
                    owner.binding.spinnerSection.setEnabled(true);
                    owner.binding.spinnerSection.setClickable(true);
                    owner.binding.btnPositive.setClickable(true);
                }

                // isFilterActive marks an active course filter, which the position 0 branch
                // requires.
                owner.isFilterActive = true;
            }
            else if (position == 0 && owner.isFilterActive)
            {
                owner.selectedCourse = BindingUtils.getString(R.string.select_course);
                // Resetting to 1 makes later selections ignored until filterCount goes above 1
                // again.
                owner.filterCount = 1;
                owner.isFilterActive = false;

                owner.binding.btnNegative.setText(owner.selectedCourse);
                // Unlike the batch listener, this branch filters by the prompt before both
                // spinners are rebuilt from all collected values.
                owner.adapter.getFilter().filter(owner.selectedCourse);
                owner.updateSpinners(owner.collectValues(owner.batchesByCourse), true, owner.collectValues(owner.coursesByBatch), true);

                owner.binding.spinnerSection.setEnabled(true);
                owner.binding.spinnerSection.setClickable(true);
                owner.binding.btnPositive.setClickable(true);
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent){
    }
}
