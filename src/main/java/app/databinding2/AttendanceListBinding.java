/*
 * Abstract binding for an attendance list screen. It has a search field, select-all and present
 * check boxes, a buttons row, a swipe-refresh container, an empty-text label, and three included
 * bindings for a recycler list, an empty view and a no-internet view. The constructor stores each
 * view and registers an included binding as contained only when it is non-null.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AttendanceListBinding extends BaseBinding {
    public final NoInternetBinding contentBinding;
    public final CheckBox selectAllCheckBox;
    public final CheckBox presentCheckBox;
    public final LinearLayout buttonsLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerViewBinding headerBinding;
    public final ViewEmptyBinding toolbarBinding;
    public final EditText searchInput;
    public final TextView emptyText;

    public AttendanceListBinding(Object dataBindingComponent, View root, int localFieldCount
            , CheckBox selectAll, CheckBox presence, LinearLayout layout
            , LinearLayout container, SwipeRefreshLayout swipeLayout, RecyclerViewBinding recyclerList
            , EditText et, TextView emptyText, ViewEmptyBinding empty
            , NoInternetBinding progress) {
        super(dataBindingComponent, root, localFieldCount);

        this.selectAllCheckBox = selectAll;
        this.presentCheckBox = presence;
        this.buttonsLayout = layout;
        this.swipeRefresh = swipeLayout;
        this.headerBinding = recyclerList;
        if(headerBinding!= null){
            setContainedBinding(headerBinding);
        }
        this.searchInput = et;
        this.emptyText = emptyText;
        // The ViewEmptyBinding passed as empty is kept in toolbarBinding, and the
        // NoInternetBinding passed as progress is kept in contentBinding, so these field names do
        // not match the included layouts.
        this.toolbarBinding = empty;
        if(toolbarBinding != null){
            setContainedBinding(toolbarBinding);
        }
        this.contentBinding = progress;
        if(contentBinding != null){
            setContainedBinding(contentBinding);
        }
    }
}
