/*
 * Abstract holder for a list-container layout with an icon, a title and subtitle, and three
 * included bindings. The constructor stores these and registers each include as contained, while
 * the RelativeLayout argument is accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends BaseBinding {

    public final ImageView ivIcon;

    public final RefreshableListBinding includeHeader;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final ViewEmptyBinding includeFooter;

    public final NoInternetBinding includeList;

    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivIcon, RelativeLayout layoutRoot,
                                  RefreshableListBinding includeHeader,
                                  TextView tvTitle, TextView tvSubtitle,
                                  ViewEmptyBinding includeFooter, NoInternetBinding includeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;

        this.includeHeader = includeHeader;
        // Registering as container routes the included binding's rebind requests through this
        // binding, so each include is registered right after it is stored.
        setContainedBinding(this.includeHeader);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.includeFooter = includeFooter;
        setContainedBinding(this.includeFooter);
        this.includeList = includeList;
        setContainedBinding(this.includeList);
    }
}
