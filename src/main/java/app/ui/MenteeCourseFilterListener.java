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
        // Nothing happens unless more than one course entry exists. Position 0 is the prompt
        // entry.
        if (owner.getCourseCount() > 1)
        {
            if (position > 0)
            {
                owner.setSelectedCourse(owner.getCourseNames().get(position));
                owner.getBinding().tvCourse.setText(owner.getSelectedCourse());
                owner.updateSpinnersWith(null, false, owner.getCoursesByBatch().get(owner.getSelectedCourse()), true);
                owner.getAdapter().getFilter().filter(owner.getSelectedCourse());

                // A count of 2 is the prompt plus one batch. That batch is shown and the batch
                // picker is locked.
                if (owner.getBinding().spinnerBatch.getAdapter().getCount() == 2)
                {
                    owner.getBinding().tvBatch.setText(owner.getBatchNames().get(1));
                    owner.getBinding().spinnerBatch.setEnabled(false);
                    owner.getBinding().spinnerBatch.setClickable(false);
                    owner.getBinding().tvBatch.setClickable(false);
                }

                // This arms the reset branch, so picking position 0 later clears the filter.
                owner.isFilterActive = true;
            }
            else if (position == 0 && owner.isFilterActive)
            {
                owner.setSelectedCourse(BindingUtils.getString(R.string.select_course));
                // With the count at 1, the outer check fails and later selections are ignored
                // until the count is raised again.
                owner.setCourseCount(1);
                owner.isFilterActive = false;

                owner.getBinding().tvCourse.setText(owner.getSelectedCourse());
                owner.getAdapter().getFilter().filter(owner.getSelectedCourse());
                owner.updateSpinnersWith(owner.getCourseSet(owner.getBatchToCourses()), true, owner.getCourseSet(owner.getCoursesByBatch()), true);

                owner.getBinding().spinnerBatch.setEnabled(true);
                owner.getBinding().spinnerBatch.setClickable(true);
                owner.getBinding().tvBatch.setClickable(true);
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent){
    }
}
