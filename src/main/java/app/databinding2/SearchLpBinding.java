/*
 * Base type for a searchable learning-plan screen. It holds plain views, such as the search card
 * and text views, together with five included bindings: app bar, two refreshable lists, an empty
 * view and a no-internet view. The constructor stores every view as given and registers each
 * non-null included binding as contained in this one. ActivityEvaluationStudentListBinding fills
 * it from a mapped view array and drives the five included bindings directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLpBinding extends BaseBinding {
    public final AppBarMainBinding appBar;
    public final CardView cardView;
    public final EditText etSearch;
    public final LinearLayout llContainer;
    public final LinearLayout llFooter;
    public final RefreshableListBinding recyclerView;
    public final RefreshableListBinding recyclerViewSecond;
    public final TextView tvBackToGroupList;
    public final TextView tvLpSubjectName;
    public final TextView tvLpTitle;
    public final TextView tvNoResult;
    public final ViewEmptyBinding viewEmpty;
    public final NoInternetBinding viewNoInternet;

    /**
     * Subclasses must pass arguments in this exact order. ActivityEvaluationStudentListBinding
     * maps its array slots onto it.
     */
    public SearchLpBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, EditText etSearch, AppBarMainBinding appBar, LinearLayout llContainer, LinearLayout llFooter, RefreshableListBinding recyclerView, RefreshableListBinding recyclerViewSecond, TextView tvBackToGroupList, TextView tvLpSubjectName, TextView tvLpTitle, TextView tvNoResult, ViewEmptyBinding viewEmpty, NoInternetBinding viewNoInternet) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.etSearch = etSearch;
        this.appBar = appBar;
        // Each include is registered only when present. Plain views need no registration.
        if (appBar != null) {
            setContainedBinding(appBar);
        }
        this.llContainer = llContainer;
        this.llFooter = llFooter;
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            setContainedBinding(recyclerView);
        }
        this.recyclerViewSecond = recyclerViewSecond;
        if (recyclerViewSecond != null) {
            setContainedBinding(recyclerViewSecond);
        }
        this.tvBackToGroupList = tvBackToGroupList;
        this.tvLpSubjectName = tvLpSubjectName;
        this.tvLpTitle = tvLpTitle;
        this.tvNoResult = tvNoResult;
        this.viewEmpty = viewEmpty;
        if (viewEmpty != null) {
            setContainedBinding(viewEmpty);
        }
        this.viewNoInternet = viewNoInternet;
        if (viewNoInternet != null) {
            setContainedBinding(viewNoInternet);
        }
    }
}
