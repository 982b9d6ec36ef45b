/*
 * Declares the notification storage operations: inserting one, marking all read, counting unread,
 * reading the last server id, and listing stored dates and each date's notifications.
 */
package app.datastore;

import in.privevex.models.NotificationModel;
import java.util.ArrayList;


/**
 * What NotificationDao offers its callers.
 */
public interface NotificationStore {
    void insertNotification(NotificationModel notification);

    ArrayList<NotificationModel> getNotificationsAfterServerId(int unreadCount);

    void markAllAsRead();

    ArrayList<String> getNotificationDates();

    ArrayList<NotificationModel> getNotificationsByDate(String date);

    int getLastServerId();

    int getUnReadCount();
}
