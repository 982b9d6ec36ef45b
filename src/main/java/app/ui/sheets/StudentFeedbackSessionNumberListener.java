/*
 * Stores the position picked in the session-number spinner of a StudentFeedbackFilterSheet as the
 * sheet's session position, then sets that spinner to the position again without animation. A null
 * adapter view or item view throws through Intrinsics.checkNotNullParameter.
 */
package app.ui.sheets;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class StudentFeedbackSessionNumberListener implements AdapterView.OnItemSelectedListener {
    public final StudentFeedbackFilterSheet leaveFragment;

    public StudentFeedbackSessionNumberListener(StudentFeedbackFilterSheet leaveFragment) {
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

        // The same session position is written by StudentFeedbackTimeSlotListener, so the spinner
        // used last sets it.
        StudentFeedbackFilterSheet.setSessionPosition(leaveFragment, i);
        // The position is read back from the sheet rather than taken from i, so the spinner shows
        // whatever value the sheet holds after setSessionPosition.
        StudentFeedbackFilterSheet.getBinding(leaveFragment).spinnerSessionNo.setSelection(StudentFeedbackFilterSheet.getSessionPosition(leaveFragment), false);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "adapterView");
            throw null;
        }
    }
}
