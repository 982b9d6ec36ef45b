/*
 * Base for a detail screen binding that holds header, body and footer layouts, primary and
 * secondary buttons, icon and avatar images, a list and four text views. It also carries title,
 * subtitle and message strings, whose abstract setters a subclass implements. The constructor only
 * stores references after the base class setup; it neither binds nor observes anything.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentDetailBinding extends BaseBinding {

    public final AppCompatButton btnPrimary;

    public final FrameLayout frameContainer;

    public final ImageView ivIcon;

    public final AppCompatButton btnSecondary;

    public final RelativeLayout layoutRoot;

    public final LinearLayout layoutHeader;

    public final LinearLayout layoutBody;

    public final LinearLayout layoutFooter;

    public final ImageView ivAvatar;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvMessage;

    public final TextView tvFooter;

    /**
     * The three string fields start null, and nothing in this class assigns them.
     */
    public String title;

    public String subtitle;

    public String message;

    /**
     * Parameters arrive in the slot order in which the concrete binding maps them; reordering them
     * there would bind views to the wrong fields.
     */
    public ContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout layoutContent, AppCompatButton btnPrimary, FrameLayout frameContainer,
          ImageView ivIcon, AppCompatButton btnSecondary, RelativeLayout layoutRoot,
          LinearLayout layoutActions, LinearLayout layoutHeader, LinearLayout layoutBody,
          LinearLayout layoutFooter, ImageView ivAvatar, RecyclerView recyclerView,
          TextView tvTitle, AppCompatTextView tvHeader, TextView tvSubtitle,
          AppCompatTextView tvBody, TextView tvMessage, TextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.frameContainer = frameContainer;
        this.ivIcon = ivIcon;
        this.btnSecondary = btnSecondary;
        this.layoutRoot = layoutRoot;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.ivAvatar = ivAvatar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvMessage = tvMessage;
        this.tvFooter = tvFooter;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setMessage(String message);
}
