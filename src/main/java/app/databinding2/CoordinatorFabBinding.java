/*
 * Base for a coordinator screen binding: a toolbar, an image, an overlay view, three floating
 * action buttons, top and bottom layouts, an expandable section, a list, and empty and no-internet
 * states. Three of these parts are themselves bindings of included layouts, and the constructor
 * links each one present to this binding. Nothing here binds data; the class only holds final view
 * and binding references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.privevex.view.ExpandableLayout;

public abstract class CoordinatorFabBinding extends BaseBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final AppBarMainBinding includedToolbar;

    public final ImageView imageView;

    public final View viewOverlay;

    public final FloatingActionButton fabPrimary;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutBottom;

    public final FloatingActionButton fabSecondary;

    public final FloatingActionButton fabTertiary;

    public final ExpandableLayout expandableLayout;

    public final RecyclerView recyclerView;

    public final ViewEmptyBinding emptyView;

    public final NoInternetBinding noInternetView;

    public CoordinatorFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CoordinatorLayout coordinatorLayout, AppBarMainBinding includedToolbar,
          ImageView imageView, View viewOverlay, FloatingActionButton fabPrimary,
          LinearLayout layoutTop, LinearLayout layoutBottom, FloatingActionButton fabSecondary,
          FloatingActionButton fabTertiary, ExpandableLayout expandableLayout,
          LinearLayout layoutExtra, RecyclerView recyclerView, TextView tvExtra1, TextView tvExtra2,
          TextView tvBtn1, TextView tvExtra3, TextView tvBtn2, TextView tvExtra4, TextView tvBtn3,
          ViewEmptyBinding emptyView, NoInternetBinding noInternetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.includedToolbar = includedToolbar;
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests run through this binding's pass; the null check skips an include that the
        // layout does not have.
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        this.imageView = imageView;
        this.viewOverlay = viewOverlay;
        this.fabPrimary = fabPrimary;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.fabSecondary = fabSecondary;
        this.fabTertiary = fabTertiary;
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        // The same linking for the empty-state include.
        if (this.emptyView != null) {
            setContainedBinding(this.emptyView);
        }
        this.noInternetView = noInternetView;
        // The same linking for the no-internet include.
        if (this.noInternetView != null) {
            setContainedBinding(this.noInternetView);
        }
    }
}
