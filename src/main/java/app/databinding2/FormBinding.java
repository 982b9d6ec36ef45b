/*
 * Abstract base for a layout that combines a search field, an app bar, a pager and three included
 * layouts. The constructor stores the mapped views as public final fields under its own names and
 * registers each non-null included binding with setContainedBinding so it is tied to this binding.
 * setTitle is abstract, and the title field sits here for subclasses to use.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FormBinding extends BaseBinding {
  public final EditText inputField;

  public final AppBarMainBinding inputBinding;

  public final ImageView logoView;

  public final LinearLayout contentLayout;

  public final RelativeLayout backgroundLayout;

  public final LinearLayout footerLayout;

  public final ViewPager pager;

  public final RelativeLayout overlayLayout;

  public final ViewEmptyBinding emptyViewBinding;

  public final NoInternetBinding noInternetBinding;

  public String title;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView searchCardView, EditText searchEditText, AppBarMainBinding inputBinding,
      ImageView ivClearSearch, LinearLayout layoutRequest, LinearLayout layoutCardsContainer,
      RelativeLayout layoutSearchBackground, LinearLayout recyclerViewRequestApproval,
      ViewPager recyclerViewTypes, RelativeLayout tvNoResultFound,
      ViewEmptyBinding emptyViewBinding, NoInternetBinding noInternetBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from the parameters: searchEditText becomes inputField, ivClearSearch
    // logoView, layoutCardsContainer contentLayout, and so on.
    this.inputField = searchEditText;
    this.inputBinding = inputBinding;
    // The null checks let a subclass pass null for an include it does not have; registration makes
    // the child send its rebind requests through this binding.
    if (this.inputBinding != null) {
      setContainedBinding(this.inputBinding);
    }
    this.logoView = ivClearSearch;
    this.contentLayout = layoutCardsContainer;
    this.backgroundLayout = layoutSearchBackground;
    this.footerLayout = recyclerViewRequestApproval;
    this.pager = recyclerViewTypes;
    this.overlayLayout = tvNoResultFound;
    this.emptyViewBinding = emptyViewBinding;
    if (this.emptyViewBinding != null) {
      setContainedBinding(this.emptyViewBinding);
    }
    this.noInternetBinding = noInternetBinding;
    if (this.noInternetBinding != null) {
      setContainedBinding(this.noInternetBinding);
    }
  }

  public abstract void setTitle(String title);
}
