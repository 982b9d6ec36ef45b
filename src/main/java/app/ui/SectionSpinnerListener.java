/*
 * Handles a section pick in the leave history spinner. It resets the fragment's paging, stores the
 * section id and fetches page 1 for a section whose id is not "-1". It also shows the section name
 * in the summary view.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.models.SectionModel;

public class SectionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FacultyLeaveHistoryFragment owner;

    public SectionSpinnerListener(FacultyLeaveHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        FacultyLeaveHistoryFragment.resetPageState(owner);

        SectionModel section = FacultyLeaveHistoryFragment.getSections(owner).get(i);
        FacultyLeaveHistoryFragment.setSectionId(owner, Integer.parseInt(section.getSectionId()));
        // An id of "-1" marks an entry with nothing to fetch. Its id is still stored and its name
        // still shown, but no request is made.
        if (!section.getSectionId().equals("-1")) {
            FacultyLeaveHistoryFragment.setPageNumber(owner,1);
            FacultyLeaveHistoryFragment.fetchLeaveHistoryPage(owner,
                    FacultyLeaveHistoryFragment.getPageNumber(owner));
        }

        FacultyLeaveHistoryFragment.getBinding(owner).summaryView.setText(section.getSectionName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
