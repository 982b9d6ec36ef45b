/*
 * Abstract base for a profile and settings screen binding. It keeps a chosen subset of views from
 * a long positional constructor argument list and registers the included change-password binding
 * as contained in it. The collapsing toolbar, frame layout, switch and several label arguments are
 * accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.utilities.RoundedImageView;

public abstract class ProfileHeaderBinding extends BaseBinding {
    public final ImageButton backButton;
    public final RoundedImageView profileImage;
    public final NestedScrollView scrollContainer;
    public final TextView tvAppInfo;
    public final TextView tvChangePassword;
    public final TextView tvChangePin;
    public final TextView tvEditProfile;
    public final TextView tvName;
    public final TextView addressText;
    /**
     * Nullable, so code using it must handle a layout variant without this view.
     */
    @Nullable
    public final RelativeLayout contentLayout;
    @NonNull
    public final CardView layoutMainSettings;
    public final ImageButton editButton;
    @NonNull
    public final AppBarLayout appBarSetting;
    /**
     * Holds the constructor's rootView argument.
     */
    @NonNull
    public final View ViewEmpty;
    public final ImageButton imageButtonPic;
    @NonNull
    public final ActivityChangePasswordBinding layoutChangePassword;
    /**
     * Nullable; the toolbar argument is stored as given.
     */
    @Nullable
    public final Toolbar toolbarSetting;

    public ProfileHeaderBinding(Object component, View view, int count, View rootView, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, FrameLayout frameLayout, ImageButton backButton,
            ImageButton editButton, ImageButton shareButton, RoundedImageView profileImage,
            ActivityChangePasswordBinding formBinding, CardView headerCard, RelativeLayout contentLayout,
            NestedScrollView scrollView, Switch switchView, Toolbar toolbar, TextView labelView1, TextView nameText,
            TextView emailText, TextView bioText, TextView labelText3, TextView labelView2, TextView labelView3,
            TextView labelView4, TextView labelView5, TextView dobText, TextView labelView6, TextView labelView7,
            TextView addressText, TextView labelView8) {
        // The count argument goes to the base constructor unchanged.
        super(component, view, count);
        this.ViewEmpty = rootView;
        this.appBarSetting = appBar;
        this.backButton = backButton;
        this.editButton = editButton;
        this.imageButtonPic = shareButton;
        this.profileImage = profileImage;
        this.layoutChangePassword = formBinding;
        ActivityChangePasswordBinding formBindingBase = this.layoutChangePassword;
        // setContainedBinding is only called for a non-null include.
        if (formBindingBase != null) {
            setContainedBinding(formBindingBase);
        }
        this.layoutMainSettings = headerCard;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollView;
        this.toolbarSetting = toolbar;
        // Text views are taken by position: tvAppInfo gets nameText, tvChangePassword gets
        // emailText, tvChangePin gets bioText, tvEditProfile gets labelText3 and tvName gets
        // dobText.
        this.tvAppInfo = nameText;
        this.tvChangePassword = emailText;
        this.tvChangePin = bioText;
        this.tvEditProfile = labelText3;
        this.tvName = dobText;
        this.addressText = addressText;
    }
}
