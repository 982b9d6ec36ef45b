/*
 * Abstract binding for a search screen: a search card with a SearchView and an icon, title and
 * count texts, a scroll container, and five included bindings for the header, filter list, results
 * list, footer and progress. The constructor stores each view and links every included binding to
 * this one as its container right after assigning it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLayoutBinding extends BaseBinding {

    public final CardView searchCard;
    public final TextView titleText;
    public final TextView countText;
    public final ImageView searchIcon;
    public final NestedScrollView contentScroll;
    public final ViewEmptyBinding headerLayout;
    public final RecyclerViewBinding filterLayout;
    public final SearchView searchView;
    public final RecyclerViewBinding resultsLayout;
    public final AbstractConstrainedTextBinding footerLayout;
    public final NoInternetBinding progressLayout;

    /**
     * The emptyText argument is stored as titleText. Each included binding is passed to
     * setContainedBinding immediately after its field is set.
     */
    public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView searchCard, ImageView searchIcon, NestedScrollView contentScroll, RecyclerViewBinding filterLayout, RecyclerViewBinding resultsLayout, SearchView searchView, TextView emptyText, TextView countText, ViewEmptyBinding headerLayout, AbstractConstrainedTextBinding footerLayout, NoInternetBinding progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchCard = searchCard;
        this.searchIcon = searchIcon;
        this.contentScroll = contentScroll;
        this.filterLayout = filterLayout;
        setContainedBinding(this.filterLayout);
        this.resultsLayout = resultsLayout;
        setContainedBinding(this.resultsLayout);
        this.searchView = searchView;
        this.titleText = emptyText;
        this.countText = countText;
        this.headerLayout = headerLayout;
        setContainedBinding(this.headerLayout);
        this.footerLayout = footerLayout;
        setContainedBinding(this.footerLayout);
        this.progressLayout = progressLayout;
        setContainedBinding(this.progressLayout);
    }
}
