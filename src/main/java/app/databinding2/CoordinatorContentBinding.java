/*
 * Base for layouts whose root is a CoordinatorLayout that holds an image, an optional
 * refreshable-list include, and the empty and no-internet includes. It keeps those views as public
 * final fields for callers and for a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorContentBinding extends BaseBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @Nullable
    public final RefreshableListBinding toolbarInclude;

    @NonNull
    public final ViewEmptyBinding emptyInclude;

    @NonNull
    public final NoInternetBinding noInternetInclude;

    public CoordinatorContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CoordinatorLayout rootLayout, ImageView imageView, View innerView,
                                        LinearLayout dialogPermissionContainer, CardView dialogContainer, RefreshableListBinding toolbarInclude,
                                        ViewEmptyBinding emptyInclude, NoInternetBinding noInternetInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.toolbarInclude = toolbarInclude;
        // Marks each include as contained in this binding, so the include's rebind requests are
        // routed through this parent binding.
        setContainedBinding(this.toolbarInclude);
        this.emptyInclude = emptyInclude;
        setContainedBinding(this.emptyInclude);
        this.noInternetInclude = noInternetInclude;
        setContainedBinding(this.noInternetInclude);
    }

}
