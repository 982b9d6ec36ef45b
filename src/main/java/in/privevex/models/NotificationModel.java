/*
 * One notification: a server id, the message, date and time text, the type, the related ids and a
 * read flag. The id fields start as "0" rather than null, so an object built without them still
 * returns a string.
 */
package in.privevex.models;

public final class NotificationModel {

    /**
     * An int, so an id that is never set reads as 0.
     */
    public int serverId;
    public String notificationMessage;
    public String notificationDate;
    public String notificationTime;
    public String notificationType;
    // The ids a pushed message doesn't carry stay 0, as MY_NOTIFICATION's columns default them.
    public String notificationTypeId = "0";
    public String senderId = "0";
    public String notificationLpId = "0";
    /**
     * Has no default and stays null until it is set, unlike the id fields above.
     */
    public String notificationLpType;
    /**
     * false on a new object, so the notification counts as unread until setRead(true) is called.
     */
    public boolean read;

    public NotificationModel() {
    }

    public final int getServerId() {
        return this.serverId;
    }

    public final void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public final String getNotificationMessage() {
        return this.notificationMessage;
    }

    public final void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public final String getNotificationDate() {
        return this.notificationDate;
    }

    public final void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public final String getNotificationTime() {
        return this.notificationTime;
    }

    public final void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    public final void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public final String getNotificationTypeId() {
        return this.notificationTypeId;
    }

    /**
     * Setting null replaces the "0" default, and nothing here puts the default back.
     */
    public final void setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public final String getSenderId() {
        return this.senderId;
    }

    public final void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public final String getNotificationLpId() {
        return this.notificationLpId;
    }

    public final void setNotificationLpId(String notificationLpId) {
        this.notificationLpId = notificationLpId;
    }

    public final String getNotificationLpType() {
        return this.notificationLpType;
    }

    public final void setNotificationLpType(String notificationLpType) {
        this.notificationLpType = notificationLpType;
    }

    public final boolean isRead() {
        return this.read;
    }

    public final void setRead(boolean read) {
        this.read = read;
    }
}
