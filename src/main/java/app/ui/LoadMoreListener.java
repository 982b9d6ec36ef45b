/*
 * Endless-scroll hook for the leave history list. When the base listener asks for more, it marks
 * the fragment as loading and appends an empty entry with the adapter's loader flag on. It then
 * advances the page number and fetches that page.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LeaveHistoryAdapter;
import app.util.EndlessScrollListener;
import in.privevex.models.LeaveHistoryPojo;

public class LoadMoreListener extends EndlessScrollListener {
    public final FacultyLeaveHistoryFragment owner;

    public LoadMoreListener(FacultyLeaveHistoryFragment owner, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public boolean isLoading() {
        return FacultyLeaveHistoryFragment.hasNoMoreStudents(owner);
    }

    @Override
    public boolean isLastPage() {
        return FacultyLeaveHistoryFragment.isLoadingMore(owner);
    }

    @Override
    public void loadMore() {
        FacultyLeaveHistoryFragment.setLoadingMore(owner, true);
        LeaveHistoryAdapter adapter = FacultyLeaveHistoryFragment.getAdapter(owner);
        adapter.showLoader = true;
        // The blank LeaveHistoryPojo is a placeholder row. notifyItemInserted at size − 1 shows it
        // at the end; for example, 10 rows become 11, with the new row at index 10.
        LeaveHistoryPojo entry = new LeaveHistoryPojo();
        adapter.leaves.add(entry);
        adapter.notifyItemInserted(adapter.leaves.size() - 1);
        FacultyLeaveHistoryFragment.setFirstPage(owner, false);
        FacultyLeaveHistoryFragment.nextPageNumber(owner);
        FacultyLeaveHistoryFragment.fetchLeaveHistoryPage(owner,
                FacultyLeaveHistoryFragment.getPageNumber(owner));
    }
}
