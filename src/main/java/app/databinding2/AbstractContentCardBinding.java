/*
 * Holds typed references to a card layout's views and its three included sub-layout bindings, for
 * subclasses built by data binding. The constructor stores the card, icon and title views, then
 * stores each included binding and registers every non-null one with this binding. From
 * construction on, the status, header and footer includes are tied to this binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentCardBinding extends BaseBinding {

    public final CardView cardView;
    public final ImageView imgIcon;
    public final RefreshableListBinding layoutStatus;
    public final TextView txtTitle;
    public final ViewEmptyBinding layoutHeader;
    public final NoInternetBinding layoutFooter;

    public AbstractContentCardBinding(Object component, View root, int localFieldCount, CardView cardView, ImageView imgIcon, View viewIcon, LinearLayout scoringLayout, RefreshableListBinding layoutStatus, TextView txtTitle, TextView txtMsg, ViewEmptyBinding layoutHeader, NoInternetBinding layoutFooter) {
        super(component, root, localFieldCount);
        this.cardView = cardView;

        this.imgIcon = imgIcon;

        this.layoutStatus = layoutStatus;
        // link each included binding back to this one
        ViewDataBinding statusBinding = this.layoutStatus;
        // A null include is stored as is and skipped here, so code reading layoutStatus,
        // layoutHeader or layoutFooter must allow for null.
        if (statusBinding != null) {
            setContainedBinding(statusBinding);
        }

        this.txtTitle = txtTitle;

        this.layoutHeader = layoutHeader;
        ViewDataBinding headerBinding = this.layoutHeader;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }

        this.layoutFooter = layoutFooter;
        ViewDataBinding footerBinding = this.layoutFooter;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

    }

}
