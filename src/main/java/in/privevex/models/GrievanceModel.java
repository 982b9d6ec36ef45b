package in.privevex.models;

import app.interfaces.GrievanceListItem;
import app.util.DateUtils;
import app.util.NetworkUtils;

import java.io.Serializable;

/**
 * Implements Serializable so it can be passed as a whole object, and GrievanceListItem so it can
 * sit in a grievance list beside Footer.
 */
public final class GrievanceModel implements Serializable, GrievanceListItem {

    public int id;
    /**
     * Defaults to 1 until setCreatedBy replaces it.
     */
    public int createdBy = 1;
    public int campusId;
    public String createdDate;
    public String delStatus;
    public String ipAddress;
    public String appStatus;
    public String categoryName;
    public int categoryId;
    /**
     * These are boxed types, so they can hold null, but the constructor sets them to non-null
     * defaults. Unboxing them is fine unless a setter later stores null.
     */
    public Integer lastConversationId;
    public String subject = "";
    public String message = "";
    /**
     * New grievances begin with status "Open" and empty subject, message and priority.
     */
    public String status = "Open";
    public String priority = "";
    public Integer unreadMessage;
    public Boolean isAnonymousChat;
    public String attachment;

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPriority(String priority) {
        this.priority = priority;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public GrievanceModel() {
// Default Constructor ;
        String currentDate = DateUtils.getCurrentFormatted("yyyy-MM-dd'T'HH:mm:ss");
        createdDate = currentDate;
        // Fixed values mark a new record as coming from the app and not deleted.
        appStatus = "APP";
        delStatus = "N";
        // The device's local IP address is read once, when the object is built. It is not
        // refreshed later.
        ipAddress = NetworkUtils.getLocalIpAddress();
        categoryName = "";
        // Starts with no last conversation and no unread messages, stored as boxed zeros.
        lastConversationId = Integer.valueOf(0);
        attachment = "";
        unreadMessage = Integer.valueOf(0);
        // A new grievance is anonymous by default until setAnonymousChat changes it.
        isAnonymousChat = true;
    }

    public final String getAppStatus() {
        return appStatus;
    }

    public final int getCampusId() {
        return campusId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final int getCreatedBy() {
        return createdBy;
    }

    public final String getCreatedDate() {
        return createdDate;
    }

    public final String getDelStatus() {
        return delStatus;
    }

    public final int getId() {
        return id;
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    public final Integer getLastConversationId() {
        return lastConversationId;
    }

    public final String getMessage() {
        return message;
    }

    public final String getPriority() {
        return priority;
    }

    public final String getStatus() {
        return status;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getAttachment() {
        return attachment;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final Integer getUnreadMessage() {
        return unreadMessage;
    }

    public final Boolean isAnonymousChat() {
        return isAnonymousChat;
    }

    public final void setAnonymousChat(Boolean isAnonymousChat) {
        this.isAnonymousChat = isAnonymousChat;
    }

    public final void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastConversationId(Integer lastConversationId) {
        this.lastConversationId = lastConversationId;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setUnreadMessage(Integer unreadMessage) {
        this.unreadMessage = unreadMessage;
    }
}
