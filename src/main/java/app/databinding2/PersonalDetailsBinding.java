/*
 * Base binding for a personal details screen with an app bar, a profile image, a tab layout, a
 * view pager and empty and no-internet states. The constructor stores most views and registers the
 * three included bindings as contained in this one. The card view and first linear layout are
 * accepted but not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.responsemodels.PersonalDetailsModel;
import in.privevex.utilities.CustomTabLayout;
import in.privevex.utilities.RoundedImageView;

public abstract class PersonalDetailsBinding extends BaseBinding {
  
  public final AppBarLayout appBar;
  
  public final AppBarMainBinding appBarBinding;
  
  public final Button button;
  
  public final ImageView imageView;
  
  public final RoundedImageView profileImage;
  
  public final LinearLayout container;
  
  public final CustomTabLayout tabLayout;
  
  public final ViewEmptyBinding viewEmptyBinding;
  
  public final NoInternetBinding viewNoInternetBinding;
  
  public final ViewPager viewPager;
  
  /**
   * Not assigned here, so it is null until something sets it.
   */
  public PersonalDetailsModel mPersonalDetails;
  
  public PersonalDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppBarMainBinding appBarBinding, Button button, CardView cardView, ImageView imageView, RoundedImageView profileImage, LinearLayout firstLayout, LinearLayout container, CustomTabLayout tabLayout, ViewEmptyBinding viewEmptyBinding, NoInternetBinding viewNoInternetBinding, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.appBarBinding = appBarBinding;
    // setContainedBinding makes this binding the container of the app bar binding, so that
    // binding's rebinds go through this one; the same is done for the empty and no-internet
    // bindings below.
    setContainedBinding(this.appBarBinding);
    this.button = button;
    this.imageView = imageView;
    this.profileImage = profileImage;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewEmptyBinding = viewEmptyBinding;
    setContainedBinding(this.viewEmptyBinding);
    this.viewNoInternetBinding = viewNoInternetBinding;
    setContainedBinding(this.viewNoInternetBinding);
    this.viewPager = viewPager;
  }
  
  public abstract void setPersonalDetails(PersonalDetailsModel personalDetails);
}
