/*
 * Abstract holder for the recycler_view include: a RecyclerView and a SwipeRefreshLayout, stored
 * for the screens that include it and observe it as local field 0.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends BaseBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshableListBinding(Object parent, View root, int localFieldCount,  RecyclerView recyclerView,  SwipeRefreshLayout swipeRefreshLayout) {
        super(parent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
