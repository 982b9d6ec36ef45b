/*
 * Base type for a card binding that exposes a collapsing toolbar, three rounded images, three
 * linear layouts, a frame, a toolbar and three text views. Title, subtitle and an InternPojo are
 * the bindable values, and subclasses implement their setters. The constructor only copies the
 * passed views into final fields; it links no included bindings and does no binding work of its
 * own.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.models.InternPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class AbstractInternCardBinding extends BaseBinding {

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RoundedImageView profileImage;

    public final RoundedImageView coverImage;

    public final RoundedImageView badgeImage;

    public final LinearLayout headerLayout;

    public final LinearLayout bodyLayout;

    public final LinearLayout footerLayout;

    public final FrameLayout titleFrame;

    public final Toolbar toolbar;

    public CharSequence title;

    public final TextView titleView;

    public final TextView subtitleView;

    public InternPojo pojo;

    public CharSequence subtitle;

    public final TextView footerText;

    /**
     * Views are matched purely by position, and several share a type: the three RoundedImageView
     * arguments go to profileImage, coverImage and badgeImage in that order. Swapping two of them
     * would still compile but bind the wrong images.
     */
    public AbstractInternCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, RoundedImageView profileImage, RoundedImageView coverImage, RoundedImageView badgeImage, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, CardView titleFrameLayout, FrameLayout titleFrameLayout1, Toolbar toolbar, TextView titleView, TextView footerText, TextView subtitleView, TextView footerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleFrame = titleFrameLayout1;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerText = footerText2;
    }

    /**
     * Left to subclasses; pojo, title and subtitle are public mutable fields, so assigning them
     * directly skips the setters entirely.
     */
    public abstract void setPojo(InternPojo pojo);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);
}
