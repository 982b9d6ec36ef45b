/*
 * Holds one education record of a faculty member as public mutable fields with matching getters
 * and setters, and moves it across Android Parcels. writeToParcel writes seventeen values in a
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in exactly
 * that sequence, so the two must change together. Strings start empty except appStatus and
 * delStatus, which start as "APP" and "N"; ints start at zero.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class FacultyEducationDetailModel implements Parcelable {

    /**
     * These defaults hold only for objects built with the no-argument constructor; the Parcel
     * constructor overwrites every field.
     */
    public String appStatus="APP";
    public String completedPursuing="";
    public String createdBy="";
    public String createddate="";
    public int degreeID;
    public String degreeName="";
    public String delStatus="N";
    public String educationLevelName="";
    public int educationlevelID;
    public int facultyID;
    public String filename="";
    public String instituteName="";
    public String ipAddress="";
    public int qualificationEducationID;
    public String streamName="";
    public int streamID;
    public int yearOFCompletion;

    public final String getAppStatus() {
        return appStatus;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final String getCompletedPursuing() {
        return completedPursuing;
    }

    public final void setCompletedPursuing(String completedPursuing) {
        this.completedPursuing = completedPursuing;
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

    public final String getDegreeName() {
        return degreeName;
    }

    public final void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public final String getDelStatus() {
        return delStatus;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final String getEducationLevelName() {
        return educationLevelName;
    }

    public final void setEducationLevelName(String educationLevelName) {
        this.educationLevelName = educationLevelName;
    }

    public final int getEducationlevelID() {
        return educationlevelID;
    }

    public final void setEducationlevelID(int educationlevelID) {
        this.educationlevelID = educationlevelID;
    }

    public final int getFacultyID() {
        return facultyID;
    }

    public final void setFacultyID(int facultyID) {
        this.facultyID = facultyID;
    }

    public final String getFilename() {
        return filename;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final String getInstituteName() {
        return instituteName;
    }

    public final void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final int getQualificationEducationID() {
        return qualificationEducationID;
    }

    public final void setQualificationEducationID(int qualificationEducationID) {
        this.qualificationEducationID = qualificationEducationID;
    }

    public final String getStreamName() {
        return streamName;
    }

    public final void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public final int getStreamID() {
        return streamID;
    }

    public final void setStreamID(int streamID) {
        this.streamID = streamID;
    }

    public final int getYearOFCompletion() {
        return yearOFCompletion;
    }

    public final void setYearOFCompletion(int yearOFCompletion) {
        this.yearOFCompletion = yearOFCompletion;
    }

    /**
     * Leaves every field at its declared default, so a fresh object has appStatus "APP", delStatus
     * "N", empty strings and zero ids.
     */
    public FacultyEducationDetailModel() {}

    // Missing strings in the parcel are read back as empty strings
    public FacultyEducationDetailModel(Parcel in) {
        String s = in.readString();
        // A null that was written comes back as "" rather than the declared default, so a null
        // delStatus round-trips to "" and not "N".
        appStatus = s == null ? "" : s;
        s = in.readString();
        completedPursuing = s == null ? "" : s;
        s = in.readString();
        createdBy = s == null ? "" : s;
        s = in.readString();
        createddate = s == null ? "" : s;
        // Ints are read bare at their fixed positions; reading one out of turn would shift every
        // later value.
        degreeID = in.readInt();
        s = in.readString();
        degreeName = s == null ? "" : s;
        s = in.readString();
        delStatus = s == null ? "" : s;
        s = in.readString();
        educationLevelName = s == null ? "" : s;
        educationlevelID = in.readInt();
        facultyID = in.readInt();
        s = in.readString();
        filename = s == null ? "" : s;
        s = in.readString();
        instituteName = s == null ? "" : s;
        s = in.readString();
        ipAddress = s == null ? "" : s;
        qualificationEducationID = in.readInt();
        // streamID is read before streamName, which matches the write order rather than the field
        // declaration order.
        streamID = in.readInt();
        s = in.readString();
        streamName = s == null ? "" : s;
        yearOFCompletion = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; the field and
     * its nested class share the name, which Java permits because types and fields live in
     * separate namespaces.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Creator<FacultyEducationDetailModel> {
        public CREATOR() {}

        @Override
        public FacultyEducationDetailModel createFromParcel(Parcel in) {
            return new FacultyEducationDetailModel(in);
        }

        @Override
        public FacultyEducationDetailModel[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new FacultyEducationDetailModel[size];
        }
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, which the reading side turns into an empty string.
        dest.writeString(appStatus);
        dest.writeString(completedPursuing);
        dest.writeString(createdBy);
        dest.writeString(createddate);
        dest.writeInt(degreeID);
        dest.writeString(degreeName);
        dest.writeString(delStatus);
        dest.writeString(educationLevelName);
        dest.writeInt(educationlevelID);
        dest.writeInt(facultyID);
        dest.writeString(filename);
        dest.writeString(instituteName);
        dest.writeString(ipAddress);
        dest.writeInt(qualificationEducationID);
        // Same streamID-then-streamName order as the constructor reads.
        dest.writeInt(streamID);
        dest.writeString(streamName);
        // flags is not consulted, since every field is a primitive or a String.
        dest.writeInt(yearOFCompletion);
    }
}
