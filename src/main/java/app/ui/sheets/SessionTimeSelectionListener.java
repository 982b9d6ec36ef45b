/*
 * Spinner listener for the session-time choice in the faculty feedback filter sheet. It reads the
 * picked entry from the sheet's time-slot list, records its position as the shared selected index,
 * and keeps both spinners on that position. A real entry stores its numeric id as a string, so id
 * 12 becomes "12". The -1 placeholder resets both spinners to 0 and stores an empty id. Unlike the
 * session-number listener, it sets no topic id.
 */
package app.ui.sheets;

import android.view.View;
import android.widget.AdapterView;

import in.privevex.models.LeaveTypeModel;
import kotlin.jvm.internal.Intrinsics;

public final class SessionTimeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final FacultyFeedbackFilterSheet parent;

    public SessionTimeSelectionListener(FacultyFeedbackFilterSheet facultyFeedbackFilterSheet) {
        this.parent = facultyFeedbackFilterSheet;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A null adapter view or a null item view fails the Kotlin null check and throws.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        } else if (view != null) {
            LeaveTypeModel leaveTypeModel = FacultyFeedbackFilterSheet.getTimeSlotList(this.parent).get(position);
            Intrinsics.checkExpressionValueIsNotNull(leaveTypeModel, "sessionTimeList[postion]");
            LeaveTypeModel sessionTime = leaveTypeModel;
            FacultyFeedbackFilterSheet.setSelectedSessionIndex(this.parent, position);
            FacultyFeedbackFilterSheet facultyFeedbackFilterSheet = this.parent;
            // Stays empty unless a real slot is picked, so picking the placeholder clears the
            // stored time-slot id.
            String timeSlotId = "";
            if (sessionTime.getLeaveTypeId() != -1) {
                // The number spinner is moved to the same index, which assumes the session list
                // lines up with the time-slot list by position.
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionNumber.setSelection(FacultyFeedbackFilterSheet.getSelectedSessionIndex(this.parent), false);
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionTime.setSelection(FacultyFeedbackFilterSheet.getSelectedSessionIndex(this.parent), false);
                timeSlotId = String.valueOf(sessionTime.getLeaveTypeId());
            } else {
                // The placeholder moves both spinners to 0, while the selected index keeps the
                // position recorded above.
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionNumber.setSelection(0, false);
                FacultyFeedbackFilterSheet.getBinding(this.parent).spinnerSessionTime.setSelection(0, false);
            }
            FacultyFeedbackFilterSheet.setTimeSlotId(facultyFeedbackFilterSheet, timeSlotId);
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
