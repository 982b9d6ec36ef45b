/*
 * Groups notifications under one date heading by holding the heading text and the list of entries
 * for that date.
 */
package in.privevex.models;

import java.util.ArrayList;

/**
 * One date section of the notification list (today, yesterday, earlier).
 */
public final class NotificationHeaderModel {

    public String notificationDate;
    public ArrayList<NotificationModel> listNotification;

    public NotificationHeaderModel() {
    }

    /**
     * Stores the caller's list itself, not a copy, so entries added to that list later also appear
     * under this header. A null list is stored as given.
     */
    public NotificationHeaderModel(String notificationDate, ArrayList<NotificationModel> listNotification) {
        this.notificationDate = notificationDate;
        this.listNotification = listNotification;
    }

    public final String getNotificationDate() {
        return this.notificationDate;
    }

    public final void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public final ArrayList<NotificationModel> getListNotification() {
        return this.listNotification;
    }

    public final void setListNotification(ArrayList<NotificationModel> listNotification) {
        this.listNotification = listNotification;
    }
}
