/*
 * Pages the late submission approval list as the user scrolls near the end. The base scroll
 * listener calls loadMore and checks the activity's loading and last-page flags before doing so.
 * All paging state lives on the activity. This class only reads and updates the loader, fetching,
 * refreshing and page number values, then asks the activity to load the next page.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LateSubmissionApprovalAdapter;
import app.util.EndlessScrollListener;
import in.privevex.activities.LateSubmissionRequestApprovalActivity;
import app.binding.BindingUtils;

public final class LateSubmissionScrollListener extends EndlessScrollListener {

    public final LateSubmissionRequestApprovalActivity activity;

    public LateSubmissionScrollListener(LateSubmissionRequestApprovalActivity activity, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    /**
     * The page number is lowered before it is raised, so the request number depends on the path
     * taken. Online and not searching, page 3 becomes 4 and page 4 is requested. Offline from page
     * 3, it drops to 2, rises back to 3, and page 3 is requested again. While searching, the page
     * is left alone and nothing is loaded.
     */
    @Override
    public void loadMore() {

        LateSubmissionRequestApprovalActivity.setShowLoader(activity, true);

        if (BindingUtils.isNetworkAvailable() && !LateSubmissionRequestApprovalActivity.isSearching(activity)) {
            LateSubmissionRequestApprovalActivity.setFetching(activity, true);
        } else {

            LateSubmissionRequestApprovalActivity.setShowLoader(activity, false);
            LateSubmissionRequestApprovalActivity.setRefreshing(activity, false);
            if (!LateSubmissionRequestApprovalActivity.isSearching(activity)) {
                LateSubmissionRequestApprovalActivity.setPageNumber(activity, LateSubmissionRequestApprovalActivity.getPageNumber(activity) - 1);
            }
        }

        // The loader flag is still true only on the online, non-search path. Only then is the
        // adapter told that its empty state changed.
        if (LateSubmissionRequestApprovalActivity.isShowLoader(activity) && !LateSubmissionRequestApprovalActivity.isSearching(activity)) {
            LateSubmissionApprovalAdapter adapter = LateSubmissionRequestApprovalActivity.getAdapter(activity);
            adapter.onEmptyStateChanged();
        }

        LateSubmissionRequestApprovalActivity.setRefreshing(activity, false);

        if (!LateSubmissionRequestApprovalActivity.isSearching(activity)) {
            LateSubmissionRequestApprovalActivity.setPageNumber(activity, LateSubmissionRequestApprovalActivity.getPageNumber(activity) + 1);
            LateSubmissionRequestApprovalActivity.loadRequests(activity, LateSubmissionRequestApprovalActivity.getPageNumber(activity), LateSubmissionRequestApprovalActivity.getStatusFilter(activity));
        }
    }

    /**
     * Answers from the activity's state, so the base listener will not ask for more while a
     * request is in flight.
     */
    @Override
    public boolean isLoading() {
        return LateSubmissionRequestApprovalActivity.isLoading(activity);
    }

    /**
     * Once the activity marks the last page, the base listener stops calling loadMore.
     */
    @Override
    public boolean isLastPage() {
        return LateSubmissionRequestApprovalActivity.isLastPage(activity);
    }
}
