/*
 * Reloads the mentees through the fragment's static reloadMentees whenever a "get_mentees"
 * broadcast arrives. Comparing from the literal means a null action simply does not match.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MenteesReceiver extends BroadcastReceiver
{
    private final MenteesAttendanceFragment owner;

    public MenteesReceiver(MenteesAttendanceFragment attendanceFragment)
    {
        owner = attendanceFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if ("get_mentees".equals(intent.getAction()))
            MenteesAttendanceFragment.reloadMentees(owner);
    }
}
