/*
 * Handles the batch filter spinner on the mentees attendance screen, and ignores every choice
 * until refreshCount exceeds 1. Choosing a real batch (position > 0) records its name, narrows the
 * group spinner, filters the list, and locks the course control when only two group entries
 * remain. Choosing position 0 after a batch filter restores both spinners to all values and drops
 * refreshCount back to 1.
 */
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
        // While refreshCount is 1 or less, every selection is dropped, including the position 0
        // reset.
        if (owner.refreshCount > 1)
        {
            if (position > 0)
            {
                owner.selectedBatch = owner.batchNames.get(position);
                owner.binding.btnPositive.setText(owner.selectedBatch);
                // The selected batch name is the key into batchesByCourse, and only the first
                // spinner set is refreshed here.
                owner.updateSpinners(owner.batchesByCourse.get(owner.selectedBatch), true, null, false);
                owner.adapter.getFilter().filter(owner.selectedBatch);

                // With exactly two group entries, courseNames entry 1 is shown and the course
                // control is locked. With any other count, entry 0 is shown and the control is
                // enabled again.
                if (owner.binding.spinnerGroup.getAdapter().getCount() == 2)
                {
                    owner.binding.btnNegative.setText(owner.courseNames.get(1));
                    owner.binding.spinnerGroup.setEnabled(false);
                    owner.binding.spinnerGroup.setClickable(false);
                    owner.binding.btnNegative.setClickable(false);
                }
                else
                {
                    owner.binding.btnNegative.setText(owner.courseNames.get(0));
                    owner.binding.spinnerGroup.setEnabled(true);
                    owner.binding.spinnerGroup.setClickable(true);
                    owner.binding.btnNegative.setClickable(true);
                }

                // isFirstLoad marks an active batch filter; without it, a later choice of position
                // 0 is ignored.
                owner.isFirstLoad = true;
            }
            else if (position == 0 && owner.isFirstLoad)
            {
                owner.selectedBatch = BindingUtils.getString(R.string.select_batch);
                // Resetting to 1 makes later selections ignored until refreshCount goes above 1
                // again.
                owner.refreshCount = 1;
                owner.isFirstLoad = false;

                owner.binding.btnPositive.setText(owner.selectedBatch);
                // collectValues gathers the values of both maps, so both spinners get their full
                // lists back.
                owner.updateSpinners(owner.collectValues(owner.batchesByCourse), true, owner.collectValues(owner.coursesByBatch), true);
                // Filtering by the prompt text clears the batch narrowing.
                owner.adapter.getFilter().filter(owner.selectedBatch);

                owner.binding.spinnerGroup.setEnabled(true);
                owner.binding.spinnerGroup.setClickable(true);
                owner.binding.btnNegative.setClickable(true);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
}
