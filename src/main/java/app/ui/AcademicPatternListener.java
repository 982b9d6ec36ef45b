package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.adapters.SectionSpinnerAdapter;
import app.util.DateUtils;

import in.privevex.management.R;
import in.privevex.models.AcademicPatternModel;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class AcademicPatternListener implements AdapterView.OnItemSelectedListener
{
    private final FacultyLeaveHistoryFragment owner;

    public AcademicPatternListener(FacultyLeaveHistoryFragment facultyLeaveHistoryFragment)
    {
        owner = facultyLeaveHistoryFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
    {
        // Earlier selections are cleared before the new pattern is applied.
        owner.clearSelections();
        AcademicPatternModel model = owner.patterns.get(position);
        // The pattern id must be numeric. The "-1" placeholder parses to -1.
        owner.patternId = Integer.parseInt(model.getPatternId());
        if (!model.getPatternId().equals("-1"))
        {
            // Both dates are converted from yyyy-MM-dd to MM-dd-yyyy before the sections reload.
            owner.startDate = DateUtils.reformatDate(owner.batchDbo.getStartDate(owner.patternId + "", owner.batchId + ""), "yyyy-MM-dd", "MM-dd-yyyy");
            owner.endDate = DateUtils.reformatDate(owner.batchDbo.getEndDate(owner.patternId + "", owner.batchId + ""), "yyyy-MM-dd", "MM-dd-yyyy");
            owner.reloadSections();
        }
        else
        {
            // For the placeholder, the section picker gets an empty list and its listener is set
            // again.
            owner.sections = new ArrayList<>();
            owner.getBinding().tvSection.setText(BindingUtils.getString(R.string.select_section));
            SectionSpinnerAdapter sectionAdapter = new SectionSpinnerAdapter(owner.getContext(), owner.sections);
            owner.getBinding().spinnerSection.setAdapter(sectionAdapter);
            owner.getBinding().spinnerSection.setOnItemSelectedListener(owner.sectionSelectionListener);
        }
        // The label is updated in both branches.
        owner.getBinding().tvAcademicPattern.setText(model.getPatternFullName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }
}
