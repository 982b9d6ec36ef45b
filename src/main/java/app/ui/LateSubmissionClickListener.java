/*
 * Click handler for a LateSubmissionFragment. When LateSubmissionFragment.isNoInternet reports
 * true, it sends the adapter's selected rows with the fragment's deny reason through
 * sendLateSubmissionUpdate; otherwise it fetches page 2 of the student list.
 */
package app.ui;

import android.view.View;

import app.adapters.LateSubmissionAdapter;

import in.privevex.models.LateSubmissionPojo;

import java.util.ArrayList;

public final class LateSubmissionClickListener implements View.OnClickListener {

    public final LateSubmissionFragment owner;

    public LateSubmissionClickListener(LateSubmissionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (LateSubmissionFragment.isNoInternet(owner)) {
            LateSubmissionAdapter adapter = LateSubmissionFragment.getAdapter(owner);
            ArrayList<LateSubmissionPojo> selectedItems = adapter.getSelectedItems();
            LateSubmissionFragment.sendLateSubmissionUpdate(owner, LateSubmissionFragment.getDenyReason(owner), selectedItems);
        } else {
            // The page index is stored before fetching so ReloadCallback's retry fetches this same
            // page again.
            LateSubmissionFragment.setPageIndex(owner, 2);
            LateSubmissionFragment.fetchStudentList(owner, 2);
        }
    }
}
