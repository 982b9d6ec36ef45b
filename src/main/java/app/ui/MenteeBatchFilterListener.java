package app.ui;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.management.R;
import app.binding.BindingUtils;

public class MenteeBatchFilterListener implements AdapterView.OnItemSelectedListener
{
    private final MenteesAttendanceFragment owner;

    public MenteeBatchFilterListener(MenteesAttendanceFragment menteesAttendanceFragment)
    {
        owner = menteesAttendanceFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Nothing happens unless more than one batch entry exists. Position 0 is the prompt entry.
        if (owner.getBatchCount() > 1)
        {
            if (position > 0)
            {
                owner.setSelectedBatch(owner.getBatchNames().get(position));
                owner.getBinding().tvBatch.setText(owner.getSelectedBatch());
                owner.updateSpinnersWith(owner.getBatchToCourses().get(owner.getSelectedBatch()), true, null, false);
                owner.getAdapter().getFilter().filter(owner.getSelectedBatch());

                // A count of 2 is the prompt plus one course. That course is shown and the course
                // picker is locked.
                if (owner.getBinding().spinnerCourse.getAdapter().getCount() == 2)
                {
                    owner.getBinding().tvCourse.setText(owner.getCourseNames().get(1));
                    owner.getBinding().spinnerCourse.setEnabled(false);
                    owner.getBinding().spinnerCourse.setClickable(false);
                    owner.getBinding().tvCourse.setClickable(false);
                }

                // This arms the reset branch, so picking position 0 later clears the filter.
                owner.isFirstLoad = true;
            }
            else if (position == 0 && owner.isFirstLoad)
            {
                owner.setSelectedBatch(BindingUtils.getString(R.string.select_batch));
                // With the count at 1, the outer check fails and later selections are ignored
                // until the count is raised again.
                owner.setBatchCount(1);
                owner.isFirstLoad = false;

                owner.getBinding().tvBatch.setText(owner.getSelectedBatch());
                owner.updateSpinnersWith(owner.getCourseSet(owner.getBatchToCourses()), true, owner.getCourseSet(owner.getCoursesByBatch()), true);
                owner.getAdapter().getFilter().filter(owner.getSelectedBatch());

                owner.getBinding().spinnerCourse.setEnabled(true);
                owner.getBinding().spinnerCourse.setClickable(true);
                owner.getBinding().tvCourse.setClickable(true);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
