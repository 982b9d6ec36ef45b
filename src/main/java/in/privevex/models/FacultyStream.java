/*
 * Represents one stream entry linked to a degree id and a campus id, as public mutable fields with
 * getters and setters, and moves it across Android Parcels. writeToParcel writes the nine fields
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them in that
 * same order. appStatus and delStatus start as "APP" and "N", and the other strings start empty.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacultyStream implements Parcelable {
    /**
     * These defaults hold only for the no-argument constructor; the Parcel constructor replaces
     * them with whatever was written.
     */
    public String appStatus="APP";
    public int campusId;
    public String createdBy="";
    public String createddate="";
    public int degreeID;
    public String delStatus="N";
    public String ipAddress="";
    public int streamID;
    public String streamName="";

    public final String getAppStatus() {
        return appStatus;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final int getCampusId() {
        return campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final String getCreateddate() {
        return createddate;
    }

    public final void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public final int getDegreeID() {
        return degreeID;
    }

    public final void setDegreeID(int degreeID) {
        this.degreeID = degreeID;
    }

    public final String getDelStatus() {
        return delStatus;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final int getStreamID() {
        return streamID;
    }

    public final void setStreamID(int streamID) {
        this.streamID = streamID;
    }

    public final String getStreamName() {
        return streamName;
    }

    public final void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public FacultyStream() {}

    public FacultyStream(Parcel in) {
        // Strings are taken as read, so a null written for any of them stays null here rather than
        // becoming empty or reverting to a default.
        appStatus = in.readString();
        // Each int must sit between the same strings as on the write side; the sequence string,
        // int, string, string, int, string, string, int, string has to match writeToParcel
        // exactly.
        campusId = in.readInt();
        createdBy = in.readString();
        createddate = in.readString();
        degreeID = in.readInt();
        delStatus = in.readString();
        ipAddress = in.readString();
        streamID = in.readInt();
        streamName = in.readString();
    }

    /**
     * Android requires this public static field, under exactly this name, to unmarshal instances
     * from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Creator<FacultyStream> {
        public CREATOR() {}

        @Override
        public FacultyStream createFromParcel(Parcel in) {
            // Builds the object through the Parcel constructor, which consumes the nine values in
            // written order.
            return new FacultyStream(in);
        }

        @Override
        public FacultyStream[] newArray(int size) {
            return new FacultyStream[size];
        }
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing follows declaration order, which the Parcel constructor mirrors.
        dest.writeString(appStatus);
        dest.writeInt(campusId);
        dest.writeString(createdBy);
        dest.writeString(createddate);
        dest.writeInt(degreeID);
        dest.writeString(delStatus);
        dest.writeString(ipAddress);
        dest.writeInt(streamID);
        dest.writeString(streamName);
    }
}
