/*
 * Spinner listener for the session-number choice in the faculty feedback filter sheet. It looks up
 * the picked entry in the sheet's session list, records the position as the shared selected index,
 * and keeps the session-number and session-time spinners on the same position. For a real entry,
 * meaning one whose id is not -1, it also stores the entry's extra data as the topic id and its
 * name as the session number. The placeholder with id -1 resets both spinners to position 0 and
 * stores an empty session number.
 */
package app.ui.sheets;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.models.LeaveTypeModel;
import kotlin.jvm.internal.Intrinsics;

public final class SessionNumberSelectionListener implements AdapterView.OnItemSelectedListener {

    public final FacultyFeedbackFilterSheet parent;

    public SessionNumberSelectionListener(FacultyFeedbackFilterSheet facultyFeedbackFilterSheet) {
        this.parent = facultyFeedbackFilterSheet;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A null adapter view or a null item view fails the Kotlin null check and throws.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        } else if (view != null) {
            LeaveTypeModel leaveTypeModel = FacultyFeedbackFilterSheet.getSessionNoList(this.parent).get(position);
            Intrinsics.checkExpressionValueIsNotNull(leaveTypeModel, "sessionNumberList[postion]");
            LeaveTypeModel sessionAndNumber = leaveTypeModel;
            FacultyFeedbackFilterSheet.setSelectedSessionIndex(this.parent, position);
            FacultyFeedbackFilterSheet facultyFeedbackFilterSheet = this.parent;
            // Stays empty for the placeholder entry, so picking the placeholder clears the stored
            // session number.
            String leaveType = "";
            if (sessionAndNumber.getLeaveTypeId() != -1) {
                // The time spinner is set to the same index, which assumes the time-slot list
                // lines up with the session list by position.
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionNumber.setSelection(FacultyFeedbackFilterSheet.getSelectedSessionIndex(this.parent), false);
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionTime.setSelection(FacultyFeedbackFilterSheet.getSelectedSessionIndex(this.parent), false);
                FacultyFeedbackFilterSheet owner = this.parent;
                // Reads the same list entry again to get its extra data for the topic id.
                LeaveTypeModel selectedModel = FacultyFeedbackFilterSheet.getSessionNoList(owner).get(position);
                Intrinsics.checkExpressionValueIsNotNull(selectedModel, "sessionNumberList[postion]");
                String extraData = selectedModel.getExtraData();
                Intrinsics.checkExpressionValueIsNotNull(extraData, "sessionNumberList[postion].extraData");
                FacultyFeedbackFilterSheet.setTopicId(owner, extraData);
                leaveType = sessionAndNumber.getLeaveType();
                Intrinsics.checkExpressionValueIsNotNull(leaveType, "sessionAndNumber.leaveType");
            } else {
                // The placeholder moves both spinners to 0, but the selected index keeps the
                // position recorded above.
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionNumber.setSelection(0, false);
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionTime.setSelection(0, false);
            }
            FacultyFeedbackFilterSheet.setSessionNo(facultyFeedbackFilterSheet, leaveType);
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing happens on an empty selection beyond the null check.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
