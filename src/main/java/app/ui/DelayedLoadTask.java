/*
 * Endless-scroll listener that pages the GrievanceFragment list. loadMore marks a load as in
 * progress and enables more loading only when the network is up and no load is running; otherwise
 * it rolls the page number back by one. When no load is running, it posts CounterIncrementRunnable
 * after 100 ms to advance the page and fetch it.
 */
package app.ui;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import app.util.EndlessScrollListener;
import app.binding.BindingUtils;

public final class DelayedLoadTask extends EndlessScrollListener {
    public final GrievanceFragment owner;

    public DelayedLoadTask(GrievanceFragment owner, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public boolean isLoading() {
        return GrievanceFragment.hasNoMoreData(owner);
    }

    @Override
    public boolean isLastPage() {
        return GrievanceFragment.isLoadingMore(owner);
    }

    @Override public void loadMore() {
        GrievanceFragment.setLoadingMore(owner, true);
        if(BindingUtils.isNetworkAvailable() && !GrievanceFragment.isLoading(owner))
        {
            GrievanceFragment.setCanLoadMore(owner, true);
        }
        else
        {
            GrievanceFragment.setLoadingMore(owner, false);
                GrievanceFragment.setFreshLoad(owner,false);
                // The rollback offsets the increment that the posted runnable applies, e.g. page 3
                // drops to 2 and is posted back to 3, so the same page is requested again.
                if(!GrievanceFragment.isLoading(owner))
                GrievanceFragment.setPageNumber(owner,GrievanceFragment.getPageNumber(owner)-1);
        }
        if(GrievanceFragment.getCanLoadMore(owner)&&!GrievanceFragment.isLoading(owner))
            GrievanceFragment.getListAdapter(owner).addLoadingFooter();
        GrievanceFragment.setFreshLoad(owner,false);
            if(!GrievanceFragment.isLoading(owner))
                new Handler().postDelayed(new CounterIncrementRunnable(this), 100);

    }
}
