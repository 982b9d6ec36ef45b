/*
 * Listens for the "auth_section_by_batch_pattern" broadcast. It has the leave history fragment
 * reload its sections only when the boolean "result" extra is true; a missing extra counts as
 * false.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AuthSectionReceiver extends BroadcastReceiver
{
    private final FacultyLeaveHistoryFragment owner;


    public AuthSectionReceiver(FacultyLeaveHistoryFragment facultyLeaveHistoryFragment)
    {
        owner = facultyLeaveHistoryFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The action is matched ignoring case.
        if (intent.getAction().equalsIgnoreCase("auth_section_by_batch_pattern"))
        {
            if (intent.getBooleanExtra("result", false))
                owner.loadSectionsByBatch();
        }
    }
}
