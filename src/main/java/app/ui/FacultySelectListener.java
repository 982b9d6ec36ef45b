/*
 * Reacts to a choice in the faculty list of an add-group form that CheckableController owns. The
 * selected position indexes the controller's faculty list. That entry's full name goes on the
 * btnAddFaculty text and its user ref id becomes the selected faculty id. The id is then
 * overwritten with "0" unless the controller's search text is non-null and non-empty.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.databinding2.AddGroupFormBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.models.UserModel;

public final class FacultySelectListener implements AdapterView.OnItemSelectedListener {
    public final CheckableController owner;

    public FacultySelectListener(CheckableController owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        AddGroupFormBinding binding = CheckableController.getBinding(owner);
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        TextView textView = binding.btnAddFaculty;
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentLpTimingsAllocationBinding!!.btnAddFaculty");
        // position must be a valid index into getFacultyList, and the element is cast to
        // UserModel, so an element of any other type fails with ClassCastException.
        Object obj = CheckableController.getFacultyList(owner).get(position);
        Intrinsics.checkExpressionValueIsNotNull(obj, "listAddFaculty[position]");
        textView.setText(((UserModel) obj).getFullName());
        Object selected = CheckableController.getFacultyList(owner).get(position);
        Intrinsics.checkExpressionValueIsNotNull(selected, "listAddFaculty[position]");
        CheckableController.setSelectedFacultyId(owner, ((UserModel) selected).getUserRefId());
        // Example: search text "ab" returns early and keeps the chosen id, while null or "" falls
        // through and sets the id to "0".
        if (CheckableController.getSearchText(owner) != null) {
            CharSequence seq = CheckableController.getSearchText(owner);
            if (seq == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (seq.length() != 0) {
                return;
            }
        }
        CheckableController.setSelectedFacultyId(owner, "0");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
