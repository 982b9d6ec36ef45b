/*
 * Drives paging for a RecyclerView. On each scroll event it checks whether the end of the loaded
 * items is in view. If the subclass reports it is neither loading nor on the last page, it posts a
 * LoadMoreTask that calls loadMore afterwards.
 */
package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager linearLayoutManager;
    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutmanager) {
        layoutManager = layoutmanager;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {

        if (layoutManager != null) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            // With a layout manager that is not a LinearLayoutManager, the first position stays 0,
            // so a load fires once the child count reaches the item count.
            int firstVisibleItemPosition = 0;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
                firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            }

            if (!isLoading() && !isLastPage()) {
                // Example: 10 children shown from position 40 of 50 gives 50 >= 50, so a load is
                // posted. findFirstVisibleItemPosition gives -1 when nothing is visible, and the
                // second test rejects that case.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    // Posting runs loadMore on a later pass of the view's message queue, outside
                    // the scroll callback, where RecyclerView rejects adapter changes.
                    rv.post(new LoadMoreTask(this));

                }

            }

        }
    }
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
    public abstract void loadMore();
}
