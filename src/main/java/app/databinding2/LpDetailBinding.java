/*
 * Holds the views of a detail screen built around a CustomViewPager, with previous and next
 * buttons, three indicator images and a title, plus the included toolbar's binding. Subclasses
 * supply setLpTitle to update the bindable lpTitle field. The constructor stores the views after
 * the base class is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.CustomViewPager;

public abstract class LpDetailBinding extends BaseBinding {
  @NonNull
  public final CustomViewPager allocationViewPager;

  @NonNull
  public final AppBarMainBinding toolbarBinding;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final TextView titleText;

  @Bindable
  public String lpTitle;

  public LpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager viewPager, AppBarMainBinding toolbarBinding, Button previousButton,
      Button nextButton, ImageView icon1, ImageView icon2, ImageView icon3,
      RelativeLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocationViewPager = viewPager;
    this.toolbarBinding = toolbarBinding;
    // Registers the toolbar binding as contained in this one, so rebind requests from the toolbar
    // binding go through this binding.
    setContainedBinding(this.toolbarBinding);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.indicator1 = icon1;
    this.indicator2 = icon2;
    this.indicator3 = icon3;
    this.titleText = titleText;
  }

  public abstract void setLpTitle(@Nullable String lpTitle);
}
