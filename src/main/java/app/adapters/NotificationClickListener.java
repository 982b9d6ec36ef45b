/*
 * Forwards a click on a notification card to the adapter's itemClickListener, passing the
 * notification and position captured when the listener was created.
 */
package app.adapters;

import android.view.View;

import in.privevex.models.NotificationModel;

public class NotificationClickListener implements View.OnClickListener {
    public final NotificationModel notification;
    public final int position;
    public final NotificationAdapter adapter;

    public NotificationClickListener(NotificationAdapter adapter, NotificationModel notification, int adapterPosition) {
        this.adapter = adapter;
        this.notification = notification;
        // The position is fixed at creation, so it reflects the row's place at the time this
        // listener was built, not at click time.
        this.position = adapterPosition;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while itemClickListener is null.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onCardClick(notification, position);
        }
    }

}
