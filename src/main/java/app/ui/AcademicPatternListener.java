/*
 * Reacts to a choice on the academic-pattern spinner of the faculty leave history screen by
 * writing straight into the owning fragment's fields. It first clears the shown history and stores
 * the chosen pattern id. For a real pattern it loads that pattern's start and end dates for the
 * current batchId, then loads sections. For the "-1" placeholder it resets the section spinner to
 * an empty list. batchId must already hold the chosen batch, which BatchChangeListener stores
 * before installing this kind of listener.
 */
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
        FacultyLeaveHistoryFragment.clearLeaveHistory(owner);
        // position indexes owner.patterns, whose entry 0 is the "-1" prompt that
        // BatchChangeListener inserts.
        AcademicPatternModel model = owner.patterns.get(position);
        // parseInt throws on a non-numeric id; the placeholder parses to -1.
        owner.patternId = Integer.parseInt(model.getPatternId());
        if (!model.getPatternId().equals("-1"))
        {
            // Dates read as yyyy-MM-dd are reordered to MM-dd-yyyy, and both lookups use the
            // current patternId and batchId.
            owner.startDate = DateUtils.reformatDate(owner.batchDbo.getPatternStartDate(owner.patternId + "", owner.batchId + ""), "yyyy-MM-dd", "MM-dd-yyyy");
            owner.endDate = DateUtils.reformatDate(owner.batchDbo.getPatternEndDate(owner.patternId + "", owner.batchId + ""), "yyyy-MM-dd", "MM-dd-yyyy");
            owner.loadSectionsByBatch();
        }
        else
        {
            // The placeholder branch binds an empty section list, so no sections from an earlier
            // pattern stay selectable.
            owner.sections = new ArrayList<>();
            owner.binding.summaryView.setText(BindingUtils.getString(R.string.select_section));
            SectionSpinnerAdapter sectionAdapter = new SectionSpinnerAdapter(owner.getContext(), owner.sections);
            owner.binding.thirdSpinner.setAdapter(sectionAdapter);
            owner.binding.thirdSpinner.setOnItemSelectedListener(owner.sectionSelectionListener);
        }
        // The footer shows the chosen entry's full name, which for the placeholder is the
        // select-pattern prompt.
        owner.binding.footerView.setText(model.getPatternFullName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }
}
