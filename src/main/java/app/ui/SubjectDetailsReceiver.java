/*
 * Reloads SubjectDetailFragment data on broadcast: "get_subject_details" fetches subject details
 * and "get_subjects_details_lp_update" fetches LP details.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SubjectDetailsReceiver extends BroadcastReceiver {
    public final SubjectDetailFragment owner;

    public SubjectDetailsReceiver(SubjectDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The comparison is exact and case-sensitive, so a null or unknown action does nothing.
        String action = intent.getAction();
        if ("get_subject_details".equals(action)) {
            SubjectDetailFragment.fetchSubjectDetails(owner);
        } else if ("get_subjects_details_lp_update".equals(action)) {
            SubjectDetailFragment.fetchLpDetails(owner);
        }
    }
}
