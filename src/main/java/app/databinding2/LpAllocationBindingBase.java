/*
 * Base for screens that allocate LPs, holding the app bar, recycler, empty and no-internet
 * includes plus an allocation-type spinner and a create button. The constructor stores the views
 * it is given and links each include to this binding with setContainedBinding. Subclasses such as
 * the faculty LP list supply the views and do the observing.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LpAllocationBindingBase extends BaseBinding {
    @NonNull
    public final FloatingActionButton fabCreateLp;
    @NonNull
    public final ViewEmptyBinding emptyInclude;
    @NonNull
    public final NoInternetBinding noInternetInclude;
    @Nullable
    public final AppBarMainBinding appBarInclude;
    @NonNull
    public final RecyclerViewBinding recyclerInclude;
    @NonNull
    public final Spinner spAllocationType;

    public LpAllocationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarMainBinding appBar, FloatingActionButton fabCreateLp, ImageView imageViewDropDown,
                                      RelativeLayout rlAllocation, RecyclerViewBinding recyclerInclude,
                                      Spinner spAllocationType, ViewEmptyBinding emptyInclude, NoInternetBinding noInternetInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarInclude = appBar;
        // Linking makes the include a child of this binding, so its rebind requests are routed
        // through this parent; the three includes below are linked the same way.
        setContainedBinding(this.appBarInclude);
        this.fabCreateLp = fabCreateLp;
        this.recyclerInclude = recyclerInclude;
        setContainedBinding(this.recyclerInclude);
        this.spAllocationType = spAllocationType;
        this.emptyInclude = emptyInclude;
        setContainedBinding(this.emptyInclude);
        this.noInternetInclude = noInternetInclude;
        setContainedBinding(this.noInternetInclude);
    }

}
