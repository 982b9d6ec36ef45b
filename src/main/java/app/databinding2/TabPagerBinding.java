/*
 * Abstract binding that exposes a CustomTabLayout and a ViewPager to subclasses, forwarding the
 * binding component, root and local field count to BaseBinding.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

import in.privevex.utilities.CustomTabLayout;

public abstract class TabPagerBinding extends BaseBinding {

  public final CustomTabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTabLayout tabLayout, ViewPager viewPager) {
    super( _bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
