/*
 * Receives broadcasts for a LateSubmissionFragment and compares the intent action with two action
 * strings that the fragment supplies. One action sends an update for the adapter's selected items
 * with the stored deny reason. The other fetches the student list for the fragment's current page
 * index. Any other action is ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.adapters.LateSubmissionAdapter;

import in.privevex.models.LateSubmissionPojo;

import java.util.ArrayList;

public final class LateSubmissionReceiver extends BroadcastReceiver {
    public final LateSubmissionFragment owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals treats two nulls as equal, so a null action matches an action string
        // that is also null.
        if (TextUtils.equals(LateSubmissionFragment.getUpdateRequestAction(this.owner), action)) {
            LateSubmissionAdapter adapter = LateSubmissionFragment.getAdapter(this.owner);
            ArrayList<LateSubmissionPojo> selected = adapter.getSelectedItems();
            LateSubmissionFragment.sendLateSubmissionUpdate(this.owner, LateSubmissionFragment.getDenyReason(this.owner), selected);
        } else if (TextUtils.equals(LateSubmissionFragment.getStudentListAction(this.owner), action)) {
            LateSubmissionFragment.fetchStudentList(this.owner, LateSubmissionFragment.getPageIndex(this.owner));
        }

    }

    public LateSubmissionReceiver(LateSubmissionFragment owner) {
        this.owner = owner;
    }
}
