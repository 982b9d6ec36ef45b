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

/**
 * This is the base for the profile header with an app bar, image, buttons and one included form.
 */
public abstract class ProfileHeaderBinding extends BaseBinding {
    public final ImageButton backButton;
    public final RoundedImageView profileImage;
    public final NestedScrollView scrollView;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView bioText;
    public final TextView labelText3;
    public final TextView dobText;
    public final TextView addressText;
    /**
     * This may be null, so check it before use.
     */
    @Nullable
    public final RelativeLayout contentLayout;
    @NonNull
    public final CardView headerCard;
    public final ImageButton editButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View rootView;
    public final ImageButton shareButton;
    @NonNull
    public final AddEditFormBinding2 formBinding;
    /**
     * This may be null, so check it before use.
     */
    @Nullable
    public final Toolbar toolbar;

    /**
     * Only some of the views passed in are kept as fields. The rest are taken here and not stored.
     */
    public ProfileHeaderBinding(Object component, View view, int count, View rootView, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, FrameLayout frameLayout, ImageButton backButton,
            ImageButton editButton, ImageButton shareButton, RoundedImageView profileImage,
            AddEditFormBinding2 formBinding, CardView headerCard, RelativeLayout contentLayout,
            NestedScrollView scrollView, Switch switchView, Toolbar toolbar, TextView labelView1, TextView nameText,
            TextView emailText, TextView bioText, TextView labelText3, TextView labelView2, TextView labelView3,
            TextView labelView4, TextView labelView5, TextView dobText, TextView labelView6, TextView labelView7,
            TextView addressText, TextView labelView8) {
        super(component, view, count);
        this.rootView = rootView;
        this.appBar = appBar;
        this.backButton = backButton;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.profileImage = profileImage;
        this.formBinding = formBinding;
        AddEditFormBinding2 formBindingBase = this.formBinding;
        // This null check lets construction go on when the form include is absent, even though the
        // field is @NonNull.
        if (formBindingBase != null) {
            setContainedBinding(formBindingBase);
        }
        this.headerCard = headerCard;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.bioText = bioText;
        this.labelText3 = labelText3;
        this.dobText = dobText;
        this.addressText = addressText;
    }
}
