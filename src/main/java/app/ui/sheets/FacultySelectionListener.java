/*
 * Reacts to a choice in a DateController's faculty spinner. The chosen position indexes the
 * controller's listAddFaculty. That entry's full name is written to the addFacultyText view, and
 * its userRefId is stored as the selected faculty reference. Spinner positions must therefore
 * match list indices one to one.
 */
package app.ui.sheets;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.databinding2.AllocationFormBinding;
import kotlin.jvm.internal.Intrinsics;
import in.privevex.models.UserModel;

public final class FacultySelectionListener implements AdapterView.OnItemSelectedListener {

    public final DateController facultyFragment;

    public FacultySelectionListener(DateController facultyFragment) {
        this.facultyFragment = facultyFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // A null binding ends in a NullPointerException through Intrinsics.throwNpe before any
        // view or stored id changes.
        AllocationFormBinding binding = DateController.getBinding(facultyFragment);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextView textView = binding.addFacultyText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding!!.btnAddFaculty");
        // For example, selecting position 2 reads listAddFaculty[2] twice: once here for the name
        // and again below for the reference id.
        Object j = DateController.getListAddFaculty(facultyFragment).get(i);
        Intrinsics.checkExpressionValueIsNotNull(j, "listAddFaculty[i]");
        textView.setText(((UserModel) j).getFullName());
        DateController facultyFragment = this.facultyFragment;
        Object j2 = DateController.getListAddFaculty(facultyFragment).get(i);
        Intrinsics.checkExpressionValueIsNotNull(j2, "listAddFaculty[i]");
        String userRefId = ((UserModel) j2).getUserRefId();
        // A null userRefId throws here after the name has already been shown, so the label changes
        // while the stored faculty id keeps its earlier value.
        Intrinsics.checkExpressionValueIsNotNull(userRefId, "listAddFaculty[i].userRefId");
        DateController.setSelectedFacultyRefId(facultyFragment, userRefId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
