/*
 * Abstract holder for a screen with a collapsing app bar, a header image, a custom tab layout and
 * a view pager; its constructor keeps nine of the views it is passed in fields and has no binding
 * logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.utilities.CustomTabLayout;

public abstract class CollapsingTabsBinding extends BaseBinding {

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPagerLateSubmission;

    @NonNull
    public final TextView lpType;

    @NonNull
    public final View dividerView;

    public CollapsingTabsBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBar, final CollapsingToolbarLayout collapsingToolbarLayout, final ImageView headerImage, final LinearLayout linearLayout, final TextView titleText, final CustomTabLayout tabLayout, final Toolbar toolbar, final TextView subtitleText, final TextView dateText, final TextView countText, final View dividerView, final ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        // Field names do not follow parameter names: titleText goes to lpType, subtitleText to
        // tvSubject, dateText to tvTitle and countText to tvTopic, so match by parameter when
        // changing either side.
        this.appBarLayout = appBar;
        this.headerImage = headerImage;
        this.lpType = titleText;
        this.tabLayout = tabLayout;
        this.tvSubject = subtitleText;
        this.tvTitle = dateText;
        this.tvTopic = countText;
        this.dividerView = dividerView;
        this.viewPagerLateSubmission = viewPager;
    }
}
