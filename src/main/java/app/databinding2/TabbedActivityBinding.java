/*
 * Declares the views of a tabbed screen: an app bar, a custom tab layout, title and subtitle texts
 * and a ViewPager, plus the bindings of three included layouts. The constructor stores them after
 * the base is set up and registers each included binding as contained in this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabbedActivityBinding extends BaseBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ContentDetailBinding toolbarBinding;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewEmptyBinding subBinding;

  @NonNull
  public final NoInternetBinding contentBinding;

  @NonNull
  public final ViewPager viewPager;

  public TabbedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, ContentDetailBinding toolbarBinding,
      CustomTabLayout tabLayout, TextView titleText, TextView subtitleText,
      ViewEmptyBinding subBinding, NoInternetBinding contentBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarBinding = toolbarBinding;
    // Each setContainedBinding call routes rebind requests from that included binding through this
    // one, so all three are registered as soon as they are stored.
    setContainedBinding(this.toolbarBinding);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.subBinding = subBinding;
    setContainedBinding(this.subBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.viewPager = viewPager;
  }
}
