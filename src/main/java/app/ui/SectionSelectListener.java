/*
 * Handles section spinner selection for LpAllocationFragment. It always stores the selected
 * position and shows the section name on btnSection. For a real section it shows progress, sets up
 * the layout listener, stores the section id, batch id, semesterId and group flag, and then loads
 * the allocation students. A section id of "-1" instead hides the student layout.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.database2.SectionDao;
import app.database2.SubjectDao;
import app.databinding2.SearchableListBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.models.SectionModel;

public final class SectionSelectListener implements AdapterView.OnItemSelectedListener {
    public final LpAllocationFragment fragment;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
        // The position indexes the fragment's section list, so that list must match the spinner's
        // items.
        Object object = LpAllocationFragment.getSectionList(fragment).get(i);
        Intrinsics.checkExpressionValueIsNotNull(object, "sectionModelArrayList[i]");
        SectionModel sectionModel = (SectionModel) object;
        LpAllocationFragment.setSavedSpinnerPosition(fragment, i);
        // "-1" is compared as a string, so only that exact id takes the hide branch.
        if (!Intrinsics.areEqual((Object) sectionModel.getSectionId(), (Object) "-1")) {
            LpAllocationFragment.showProgressStatic(fragment);
            LpAllocationFragment.setupLayoutListener(fragment);
            LpAllocationFragment.setSectionId(fragment, sectionModel.getSectionId());
            SubjectDao subjectDao = new SubjectDao();
            SectionDao sectionDao = new SectionDao();
            // The batch id and the semesterId both come from the current subject through
            // SubjectDao; the SectionDao created above is not used.
            LpAllocationFragment.setBatchId(fragment, subjectDao.getBatchId(LpAllocationFragment.getSubjectId(fragment)));
            LpAllocationFragment lpAllocationFragment = fragment;
            lpAllocationFragment.semesterId = subjectDao.getPatternId(LpAllocationFragment.getSubjectId(lpAllocationFragment));
            // A group section stores "Y", anything else "N". AllocationCheckListener later passes
            // this value to updateAllocation.
            LpAllocationFragment.setSearchText(fragment, Intrinsics.areEqual((Object) sectionModel.getIsGroup(), (Object) "Y") ? "Y" : "N");
            // All ids are stored before loadAllocationStudents is called.
            LpAllocationFragment.loadAllocationStudents(fragment);
        } else {
            SearchableListBinding binding = LpAllocationFragment.getBinding(fragment);
            if (binding != null) {
                LinearLayout linearLayout = binding.layoutStudents;
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "fragmentLpStudentsAlloca\u2026nBinding!!.layoutStudents");
                linearLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        SearchableListBinding binding = LpAllocationFragment.getBinding(fragment);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Runs for every selection, including "-1", so the button always shows the chosen
        // section's name.
        TextView textView = binding.btnSection;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentLpStudentsAllocationBinding!!.btnSection");
        textView.setText(sectionModel.getSectionName());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No selection leaves the current state unchanged; only a null adapter view throws.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }

    public SectionSelectListener(LpAllocationFragment fragment) {
        this.fragment = fragment;
    }
}
