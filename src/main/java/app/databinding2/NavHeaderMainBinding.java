/*
 * Declares the navigation header's views and a bindable user model, and leaves setUser to a
 * subclass. The static bind attaches a binding to an already inflated header view through the
 * default binding component and the nav_header_main layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.UserModel;
import in.privevex.utilities.RoundedImageView;

public abstract class NavHeaderMainBinding extends BaseBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @Bindable
  public UserModel user;

  public NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, RoundedImageView profileImage, RelativeLayout headerLayout,
      TextView nameText, TextView emailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.profileImage = profileImage;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.emailText = emailText;
  }

  public abstract void setUser(@Nullable UserModel user);

  public static NavHeaderMainBinding bind(@NonNull View view) {
    // Resolves the binding for the view from the nav_header_main layout id. The cast relies on
    // that id producing a NavHeaderMainBinding subclass.
    return (NavHeaderMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nav_header_main);
  }
}
