/*
 * Abstract binding that keeps a root ConstraintLayout, an action button, three text views and one
 * included list binding, all taken from the views a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends BaseBinding {

    public final ConstraintLayout rootLayout;
    // views
    public final Button actionButton;
    public final app.databinding2.AppBarMainBinding includeList;
    public final TextView messageText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progressBar
        , ImageView iconImage
        , ConstraintLayout rootLayout
        , app.databinding2.AppBarMainBinding includeList
        , TextView titleText
        , TextView subtitleText
        , TextView messageText
        , Button actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includeList = includeList;
        // This include is the only child binding, so it alone has its rebind requests routed
        // through this binding.
        setContainedBinding(this.includeList);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

}
