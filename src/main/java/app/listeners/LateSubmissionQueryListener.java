/*
 * Search listener for late submission requests that acts only on submit. It stores the query in
 * the activity, fetches the requests again for the activity's current start and end dates, then
 * clears focus and hides the keyboard from the search view.
 */
package app.listeners;

import androidx.appcompat.widget.SearchView;

import in.privevex.activities.LateSubmissionRequestApprovalActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LateSubmissionQueryListener implements SearchView.OnQueryTextListener {

    public final LateSubmissionRequestApprovalActivity activity;

    public LateSubmissionQueryListener(LateSubmissionRequestApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling, and no fetch happens
        // until the query is submitted.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // String.valueOf turns a null query into the text "null" rather than null.
        LateSubmissionRequestApprovalActivity.setSearchQuery(activity, String.valueOf(query));
        LateSubmissionRequestApprovalActivity.fetchRequests(activity,
                LateSubmissionRequestApprovalActivity.getStartDate(activity),
                LateSubmissionRequestApprovalActivity.getEndDate(activity));

        SearchView searchView = LateSubmissionRequestApprovalActivity.getSearchView(activity);
        // The search view is looked up a second time before the keyboard is hidden; a null view at
        // either lookup ends in a null-pointer exception from Intrinsics.
        if(searchView != null) {
            searchView.clearFocus();
            SearchView keyboardView = LateSubmissionRequestApprovalActivity.getSearchView(activity);
            if (keyboardView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            activity.hideKeyboard(keyboardView);
            return true;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
