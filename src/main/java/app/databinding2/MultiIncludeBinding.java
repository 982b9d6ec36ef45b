/*
 * Holds three included layouts for a subclass: a refreshable list, an empty view and a no-internet
 * view. The constructor stores each one and registers every non-null one as a contained binding,
 * so the library treats it as a child of this binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiIncludeBinding extends BaseBinding {

  public final RefreshableListBinding recyclerViewInclude;

  public final ViewEmptyBinding emptyViewInclude;

  public final NoInternetBinding noInternetInclude;


  public MultiIncludeBinding(Object obj, View view, int i2, RefreshableListBinding refreshableListBinding, ViewEmptyBinding viewEmptyBinding, NoInternetBinding noInternetBinding) {
    super(obj, view, i2);
        this.recyclerViewInclude = refreshableListBinding;
        // A null include is kept as null and skipped, so only includes that the layout supplied
        // are registered.
        if (refreshableListBinding != null) {
            setContainedBinding(((ViewDataBinding) refreshableListBinding));
        }
        this.emptyViewInclude = viewEmptyBinding;
        if (viewEmptyBinding != null) {
            setContainedBinding(((ViewDataBinding) viewEmptyBinding));
        }
        this.noInternetInclude = noInternetBinding;
        if (noInternetBinding != null) {
            setContainedBinding(((ViewDataBinding) noInternetBinding));
        }
    }
}
