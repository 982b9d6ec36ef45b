/*
 * Holds one latest-event entry for a dashboard: the event name, who posted it, its time and date,
 * a picture reference and a description, all as strings. It is Serializable and has only String
 * fields, so it can be passed whole in a Bundle or Intent extra. No serialVersionUID is declared,
 * so Java computes a default one from the class shape, and adding or renaming fields changes that
 * id.
 */
package in.privevex.models;

import java.io.Serializable;

public final class DashboardLatestEventsPojo implements Serializable {

    public String eventName;
    public String postedby;
    /**
     * Event time and date are two separate strings, and neither is parsed or checked against the
     * other here.
     */
    public String eventTime;
    public String date;
    public String userPic;
    public String description;

    public DashboardLatestEventsPojo() {
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final String getPostedby() {
        return this.postedby;
    }

    public final void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public final String getEventTime() {
        return this.eventTime;
    }

    public final void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final String getUserPic() {
        return this.userPic;
    }

    public final void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
