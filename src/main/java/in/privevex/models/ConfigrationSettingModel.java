/*
 * Holds one settings record: who added it, a campus id, status strings, a created date, an id, a
 * session time split into hours and minutes, and a relaxation time split the same way. It can be
 * passed inside a Parcel. The Parcel constructor reads in writeToParcel's order, which differs
 * from the declaration order. Unlike the other Parcel constructors here, it maps any null string
 * to "", so the three String fields are never null after unparcelling.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigrationSettingModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    public int addBy;

    public int campusId;

    public String appStatus;

    public String dalStatus;

    public String createdDate;

    public int id;

    public int sessionTimeHour;

    public int sessionTimeMinute;

    public int relaxation_Time_Hours;

    public int relaxation_Time_Minutes;

    /**
     * Builds an instance from a Parcel produced by writeToParcel.
     */
    public ConfigrationSettingModel(Parcel parcel) {
        this();

        addBy = parcel.readInt();
        String appStatusValue = parcel.readString();
        // A null written by writeToParcel is turned into "" here instead of being kept, so
        // appStatus is non-null after a round trip even if it was null before.
        appStatus = appStatusValue == null ? "" : appStatusValue;
        // campusId is read second after addBy and appStatus, matching writeToParcel rather than
        // the field order.
        campusId = parcel.readInt();
        String createdDateValue = parcel.readString();
        // Same null-to-"" mapping as appStatus. Example: a null createdDate is written, read back
        // as null, and stored as "".
        createdDate = createdDateValue == null ? "" : createdDateValue;
        String dalStatusValue = parcel.readString();
        // Same null-to-"" mapping; the field is read after createdDate to match the write order.
        dalStatus = dalStatusValue == null ? "" : dalStatusValue;
        id = parcel.readInt();
        // The four time parts are read as separate ints in the order hour, minute, relaxation
        // hours, relaxation minutes. Example: a session of 1 h 30 min travels as 1 then 30.
        sessionTimeHour = parcel.readInt();
        sessionTimeMinute = parcel.readInt();
        relaxation_Time_Hours = parcel.readInt();
        relaxation_Time_Minutes = parcel.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one settings record and newArray to allocate a
     * typed array.
     */
    public static final class CREATOR implements Parcelable.Creator<ConfigrationSettingModel> {
        public CREATOR() {
        }

        @Override
        public ConfigrationSettingModel createFromParcel(Parcel in) {
            return new ConfigrationSettingModel(in);
        }

        @Override
        public ConfigrationSettingModel[] newArray(int size) {
            return new ConfigrationSettingModel[size];
        }
    }

    /**
     * Status strings start as "APP" and "N", createdDate as "", and all int fields at 0.
     */
    public ConfigrationSettingModel() {
        this.appStatus = "APP";
        this.createdDate = "";
        this.dalStatus = "N";
    }

    public final int getAddBy() {
        return this.addBy;
    }

    public final void setAddBy(int addBy) {
        this.addBy = addBy;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final String getDalStatus() {
        return this.dalStatus;
    }

    public final void setDalStatus(String dalStatus) {
        this.dalStatus = dalStatus;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getSessionTimeHour() {
        return this.sessionTimeHour;
    }

    public final void setSessionTimeHour(int sessionTimeHour) {
        this.sessionTimeHour = sessionTimeHour;
    }

    public final int getSessionTimeMinute() {
        return this.sessionTimeMinute;
    }

    public final void setSessionTimeMinute(int sessionTimeMinute) {
        this.sessionTimeMinute = sessionTimeMinute;
    }

    public final int getRelaxation_Time_Hours() {
        return this.relaxation_Time_Hours;
    }

    public final void setRelaxation_Time_Hours(int relaxation_Time_Hours) {
        this.relaxation_Time_Hours = relaxation_Time_Hours;
    }

    public final int getRelaxation_Time_Minutes() {
        return this.relaxation_Time_Minutes;
    }

    public final void setRelaxation_Time_Minutes(int relaxation_Time_Minutes) {
        this.relaxation_Time_Minutes = relaxation_Time_Minutes;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order is addBy, appStatus, campusId, createdDate, dalStatus, id, then the four time
     * ints; the Parcel constructor relies on this exact sequence. flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(addBy);
        parcel.writeString(appStatus);
        parcel.writeInt(campusId);
        parcel.writeString(createdDate);
        parcel.writeString(dalStatus);
        parcel.writeInt(id);
        parcel.writeInt(sessionTimeHour);
        parcel.writeInt(sessionTimeMinute);
        parcel.writeInt(relaxation_Time_Hours);
        parcel.writeInt(relaxation_Time_Minutes);
    }

}
