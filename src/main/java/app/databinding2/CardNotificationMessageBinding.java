/*
 * Base for a notification card binding that keeps the container, divider, title and message views,
 * plus a notification model that a subclass pushes into them through setNotification.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.management.R;
import in.privevex.models.NotificationModel;
import androidx.databinding.DataBindingUtil;

public abstract class CardNotificationMessageBinding extends BaseBinding {

    public final LinearLayout layoutContainer;

    public final View viewDivider;

    public final TextView tvTitle;

    public final TextView tvMessage;

    public NotificationModel notification;

    /**
     * Builds the binding for an already inflated view, using the default component and this layout
     * id; the cast throws ClassCastException if the layout maps to a different binding class.
     */
    public static CardNotificationMessageBinding bind(View view) {
        return (CardNotificationMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.card_notification_message);
    }

    public CardNotificationMessageBinding(Object _bindingComponent, View _root,
          int _localFieldCount, LinearLayout layoutContainer, View viewDivider, TextView tvTitle,
          TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.viewDivider = viewDivider;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
    }

    public abstract void setNotification(NotificationModel notification);
}
