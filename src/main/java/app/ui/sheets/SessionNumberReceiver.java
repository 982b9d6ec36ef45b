/*
 * Listens for the get_session_number_and_time_slots broadcast. On receiving it, asks the
 * StudentFeedbackFilterSheet to request time slots for the session date the sheet currently holds,
 * and ignores every other action. A null context or intent throws through
 * Intrinsics.checkNotNullParameter.
 */
package app.ui.sheets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SessionNumberReceiver extends BroadcastReceiver {

    public final StudentFeedbackFilterSheet leaveFragment;

    public SessionNumberReceiver(StudentFeedbackFilterSheet leaveFragment) {
        this.leaveFragment = leaveFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        if (Intrinsics.areEqual("get_session_number_and_time_slots", (Object) intent.getAction())) {
            StudentFeedbackFilterSheet.requestTimeSlots(leaveFragment, StudentFeedbackFilterSheet.getSessionDate(leaveFragment));
        }
    }
}
