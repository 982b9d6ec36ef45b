/*
 * Holds the app bar's tab layout, toolbar, back-title and subtitle text views and the view pager.
 * It also holds bindable title and subtitle strings whose setters a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabbedToolbarBinding extends BaseBinding {
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView backTitle;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Both bindable strings start as null. The setter annotations allow callers to pass null.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;

    /**
     * Views arrive by position in this exact order. The AppBarLayout is accepted but is not kept
     * as a field.
     */
    public TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, CustomTabLayout tabLayout, Toolbar toolbar, TextView backTitle, TextView subtitle
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.backTitle = backTitle;
        this.subtitle = subtitle;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so the subclass decides how the title reaches the views. The parameter may be
     * null.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
