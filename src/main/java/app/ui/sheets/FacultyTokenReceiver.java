/*
 * Routes broadcasts to a DateController by action. An action equal to the controller's faculty
 * token action triggers onFacultyTokenReceived, and the fixed action get_additional_faculty_token
 * triggers onAdditionalFacultyTokenReceived.
 */
package app.ui.sheets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class FacultyTokenReceiver extends BroadcastReceiver {

    public final DateController facultyFragment;

    public FacultyTokenReceiver(DateController facultyFragment) {
        this.facultyFragment = facultyFragment;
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
        String action = intent.getAction();
        // The two checks are independent rather than else-if, so an action matching both runs both
        // handlers. Intrinsics.areEqual treats two nulls as equal, so a null action matches here
        // if getFacultyTokenAction is also null.
        if (Intrinsics.areEqual((Object) DateController.getFacultyTokenAction(facultyFragment), (Object) action)) {
            DateController.onFacultyTokenReceived(facultyFragment);
        }
        if (Intrinsics.areEqual("get_additional_faculty_token", (Object) action)) {
            DateController.onAdditionalFacultyTokenReceived(facultyFragment);
        }
    }
}
