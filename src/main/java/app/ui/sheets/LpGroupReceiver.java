/*
 * Broadcast receiver tied to one StudentGroupLpFragment. Either of two actions calls the
 * fragment's static refreshMembers with that fragment's isFromEvaluation value, and a
 * JSONException from that call is only printed.
 */
package app.ui.sheets;

import static app.ui.sheets.StudentGroupLpFragment.isFromEvaluation;
import static app.ui.sheets.StudentGroupLpFragment.refreshMembers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

public class LpGroupReceiver extends BroadcastReceiver {

    private final StudentGroupLpFragment holder;

    public LpGroupReceiver(StudentGroupLpFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        try {
            // An intent with no action throws NullPointerException here, which the JSONException
            // handler does not catch.
            if (action.equals("GetLpGroupMembersWithLpdetails")) {
                refreshMembers(holder,isFromEvaluation(holder));
            }
            if (action.equals("GET_VIEW_STUDENT_GROUP_MEMBER_LEARNING_PARAMETER")) {
                refreshMembers(holder,isFromEvaluation(holder));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
