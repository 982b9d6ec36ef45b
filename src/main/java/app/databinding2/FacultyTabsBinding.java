/*
 * Holds the views of a tabbed faculty screen: a root layout, a custom tab layout, a view pager and
 * two included child bindings. Both child bindings are registered as contained in this binding as
 * soon as they are stored, so they are tied to this parent from construction on.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

public abstract class FacultyTabsBinding extends BaseBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ViewEmptyBinding contentBinding;

    @NonNull
    public final NoInternetBinding toolbarBinding;

    @NonNull
    public final ViewPager viewPager;

    public FacultyTabsBinding(Object obj, View view, int i, LinearLayout linearLayout, CustomTabLayout customTabLayout, ViewEmptyBinding viewEmptyBinding, NoInternetBinding noInternetBinding, ViewPager viewPager2) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.tabLayout = customTabLayout;
        this.contentBinding = viewEmptyBinding;
        // Registered right after assignment, so the child is linked to this binding before any
        // rebind can run.
        setContainedBinding(this.contentBinding);
        this.toolbarBinding = noInternetBinding;
        setContainedBinding(this.toolbarBinding);
        this.viewPager = viewPager2;
    }
}
