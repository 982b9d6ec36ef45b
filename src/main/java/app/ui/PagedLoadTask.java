/*
 * Drives endless scrolling of the LP count list. It flips the evaluation fragment's paging flags
 * and, when more pages remain, appends a footer row to the adapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LPCountAdapter;

import app.util.EndlessScrollListener;

import in.privevex.models.LPCountListModel;
import app.binding.BindingUtils;

/**
 * Load more LP Items in lazy load style
 */
public class PagedLoadTask extends EndlessScrollListener {

    public final FacultyEvaluationFragment host;

    public PagedLoadTask(FacultyEvaluationFragment host,
            RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.host = host;
    }

    @Override
    public void loadMore() {

        // When online and not yet fetched, only the fetching flag is set. Otherwise loading and
        // more-pages are cleared, and if nothing was fetched yet, the first page is requested. The
        // footer is added only while more pages are flagged and nothing is fetched. After that,
        // more-pages is cleared and the page advances unless data was already fetched.
        FacultyEvaluationFragment.setLoading(host, true);

        if (BindingUtils.isNetworkAvailable() && !FacultyEvaluationFragment.isFetched(host))
            FacultyEvaluationFragment.setFetching(host, true);
        else {
            FacultyEvaluationFragment.setLoading(host, false);
            FacultyEvaluationFragment.setHasMorePages(host, false);
            if (!FacultyEvaluationFragment.isFetched(host)) FacultyEvaluationFragment.fetchFirstPage(host);
        }

        if (FacultyEvaluationFragment.hasMorePages(host) && !FacultyEvaluationFragment.isFetched(host)) {
            // Append an empty model as the loading footer
            LPCountAdapter adapter = FacultyEvaluationFragment.getAdapter(host);
            adapter.showLoadMore = true;
            LPCountListModel model = new LPCountListModel();
            adapter.lpList.add(model);
            // Notifying only the new last index inserts a single row instead of rebinding the
            // whole list.
            adapter.notifyItemInserted(adapter.lpList.size() - 1);
        }

        FacultyEvaluationFragment.setHasMorePages(host, false);

        if (!FacultyEvaluationFragment.isFetched(host)) FacultyEvaluationFragment.setPage(host,FacultyEvaluationFragment.getNextPage(host));
    }

    @Override
    public boolean isLoading() {
        // Both answers come straight from the fragment's flags, so this listener keeps no paging
        // state of its own.
        return FacultyEvaluationFragment.isLoadingPages(host);
    }

    @Override
    public boolean isLastPage() {
        return FacultyEvaluationFragment.isLastPageReached(host);
    }
}
