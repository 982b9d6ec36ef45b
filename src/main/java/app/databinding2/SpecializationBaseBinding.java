/*
 * Abstract binding for a specialization list screen that exposes its coordinator layout, its add
 * icon and three included bindings: a refreshable list, an empty view and a no-internet view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SpecializationBaseBinding extends BaseBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final ImageView ivAddSpecialization;

    public final RefreshableListBinding recyclerLayout;

    public final ViewEmptyBinding emptyLayout;

    public final NoInternetBinding noInternetLayout;

    public SpecializationBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CoordinatorLayout coordinatorLayout,
        ImageView ivAddSpecialization, View lineView, LinearLayout llHeader,
        CardView mainContainer, RefreshableListBinding recyclerLayout,
        ViewEmptyBinding emptyLayout,
        NoInternetBinding noInternetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.ivAddSpecialization = ivAddSpecialization;
        this.recyclerLayout = recyclerLayout;
        // Each include is registered as contained right after it is stored, so a rebind requested
        // by the include is routed through this binding as its parent.
        setContainedBinding(this.recyclerLayout);
        this.emptyLayout = emptyLayout;
        setContainedBinding(this.emptyLayout);
        this.noInternetLayout = noInternetLayout;
        setContainedBinding(this.noInternetLayout);
    }
}
