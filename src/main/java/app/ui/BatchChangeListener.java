/*
 * Handles a batch choice on the first spinner of the faculty leave history screen. It clears the
 * leave history, rebuilds the pattern list from the database for the chosen batch, and puts a "-1"
 * prompt entry first. It then binds a new adapter and the fragment's pattern listener to the
 * second spinner. batchId is stored before that binding so the pattern step can query with it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.core.adapters.AcademicPatternSpinnerAdapter;

import in.privevex.management.R;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.BatchModel;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class BatchChangeListener implements AdapterView.OnItemSelectedListener
{
    private final FacultyLeaveHistoryFragment owner;

    public BatchChangeListener(FacultyLeaveHistoryFragment facultyLeaveHistoryFragment)
    {
        owner = facultyLeaveHistoryFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
    {
        FacultyLeaveHistoryFragment.clearLeaveHistory(owner);
        BatchModel model = owner.batches.get(position);
        // A new list replaces the old one, so no patterns from the earlier batch carry over.
        owner.patterns = new ArrayList<>();
        // Batch id -1 marks the placeholder batch: nothing is queried, and the list ends up
        // holding only the prompt.
        if (model.getBatchId() != -1)
            owner.patterns.addAll(owner.batchDbo.getPatternsForBatch(model.getBatchId() + ""));
        owner.binding.headerView.setText(model.getBatchName());
        owner.batchId = model.getBatchId();
        AcademicPatternModel patternNoneSelected = new AcademicPatternModel();
        patternNoneSelected.setPatternId("-1");
        patternNoneSelected.setPatternFullName(BindingUtils.getString(R.string.select_academic_pattern));
        // Index 0 keeps the prompt first, which is the entry the pattern listener treats as "-1".
        owner.patterns.add(0, patternNoneSelected);

        AcademicPatternSpinnerAdapter patternAdapter = new AcademicPatternSpinnerAdapter(owner.getContext(), owner.patterns);
        owner.binding.secondSpinner.setAdapter(patternAdapter);
        owner.binding.secondSpinner.setOnItemSelectedListener(owner.patternSelectionListener);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }
}
