/*
 * Abstract base for the empty-state layout that keeps an icon, a container, and title and message
 * text views, with the layoutRoot argument stored as layoutContainer. The faculty feedback screen
 * includes it as its empty view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyBinding extends BaseBinding {

    public final ImageView imgIcon;
    public final LinearLayout layoutContainer;
    public final TextView txtTitle;
    public final TextView txtMessage;

    public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgIcon, LinearLayout layoutRoot, TextView txtTitle, TextView txtMessage) {

        super(_bindingComponent, _root, _localFieldCount);

        this.imgIcon = imgIcon;
        this.layoutContainer = layoutRoot;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
    }
}
