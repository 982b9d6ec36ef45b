package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for a toolbar layout that embeds a DashboardFragmentBindingBase include.
 */
public abstract class ToolbarBinding extends BaseBinding {
    @NonNull
    public final DashboardFragmentBindingBase includeBinding;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView subtitleTextView;

    /** The icon at the bar's end (the dashboard's settings icon). */
    public final View imageViewIcon;

    /**
     * The first view argument is the bar's icon. The include gets this binding in its q
     * field, which is skipped when the include is null.
     */
    public ToolbarBinding(Object bindRequest, View root, int numBindings, View view, DashboardFragmentBindingBase fragmentBase, AppBarLayout appBarLayout, Toolbar toolbar, TextView title, TextView subtitle) {
        super(bindRequest, root, numBindings);
        this.includeBinding = fragmentBase;
        ViewDataBinding containedBinding = this.includeBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.titleTextView = title;
        this.subtitleTextView = subtitle;
        this.imageViewIcon = view;
    }
}
