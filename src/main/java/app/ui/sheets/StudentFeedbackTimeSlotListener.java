/*
 * Stores the position picked in the start-time spinner of a StudentFeedbackFilterSheet as the
 * sheet's session position, then sets that spinner to the stored position without animation. A
 * null adapter view or item view throws through Intrinsics.checkNotNullParameter.
 */
package app.ui.sheets;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class StudentFeedbackTimeSlotListener implements AdapterView.OnItemSelectedListener {

    public final StudentFeedbackFilterSheet leaveFragment;

    public StudentFeedbackTimeSlotListener(StudentFeedbackFilterSheet leaveFragment) {
        this.leaveFragment = leaveFragment;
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
        // This shares the session position with StudentFeedbackSessionNumberListener. The last spinner
        // changed decides the value.
        StudentFeedbackFilterSheet.setSessionPosition(leaveFragment, i);
        // Only the start-time spinner is set from the shared position. The session-number spinner
        // is not touched here, so the two spinners can show different indices.
        StudentFeedbackFilterSheet.getBinding(leaveFragment).spinnerSelectStartTime.setSelection(StudentFeedbackFilterSheet.getSessionPosition(leaveFragment), false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
