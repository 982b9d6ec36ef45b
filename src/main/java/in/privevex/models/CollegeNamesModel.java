/*
 * Holds one teaching-experience entry: a college with its type and designation ids and their
 * display names, a date range, key responsibilities, a total-experience count, and audit and
 * status strings. It can be passed inside a Parcel. The Parcel constructor first applies the
 * no-arg defaults and then overwrites every field, reading in the same order writeToParcel writes.
 * That order does not follow the declaration order, so both methods must be edited together.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollegeNamesModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    public int teachingExperienceID;

    public int facultyID;

    public String collegeName;

    public int collegeTypeID;

    public int designationID;

    public String fromDate;

    public String todate;

    public String keyResponsibilities;

    public String createdBy;

    public String createddate;

    public String appStatus;

    public String delStatus;

    public int techningTotalExperience;

    public String ipAddress;

    public String designationName;

    public String collegeTypeName;

    /**
     * Builds an instance from a Parcel produced by writeToParcel.
     */
    public CollegeNamesModel(Parcel parcel) {
        // The "" and status defaults set here are all replaced by the reads below, and a string
        // that was written as null comes back null.
        this();

        // The ints are read with readInt, so they always come back as numbers, with no null case.
        teachingExperienceID=parcel.readInt();
        facultyID=parcel.readInt();
        collegeName=parcel.readString();
        collegeTypeID=parcel.readInt();
        designationID=parcel.readInt();
        fromDate=parcel.readString();
        todate=parcel.readString();
        keyResponsibilities=parcel.readString();
        createdBy=parcel.readString();
        createddate=parcel.readString();
        appStatus=parcel.readString();
        delStatus=parcel.readString();
        ipAddress=parcel.readString();
        // The count is read after ipAddress, not in declaration order, because writeToParcel
        // writes it there; moving either line alone shifts every later field.
        techningTotalExperience=parcel.readInt();
        designationName=parcel.readString();
        collegeTypeName=parcel.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one entry and newArray to allocate a typed array.
     */
    public static final class CREATOR implements Parcelable.Creator<CollegeNamesModel> {
        public CREATOR() {
        }

        @Override
        public CollegeNamesModel createFromParcel(Parcel in) {
            return new CollegeNamesModel(in);
        }

        @Override
        public CollegeNamesModel[] newArray(int size) {
            return new CollegeNamesModel[size];
        }
    }

    /**
     * Every String starts non-null, and every int field keeps Java's default of 0. Example: new
     * CollegeNamesModel() gives collegeName "", appStatus "APP", delStatus "N" and
     * teachingExperienceID 0.
     */
    public CollegeNamesModel() {
        collegeName="";
        fromDate="";
        todate="";
        keyResponsibilities="";
        createdBy="";
        createddate="";
        appStatus="APP";
        delStatus="N";
        ipAddress="";
        designationName="";
        collegeTypeName="";
    }

    public final int getTeachingExperienceID() {
        return this.teachingExperienceID;
    }

    public final void setTeachingExperienceID(int teachingExperienceID) {
        this.teachingExperienceID = teachingExperienceID;
    }

    public final int getFacultyID() {
        return this.facultyID;
    }

    public final void setFacultyID(int facultyID) {
        this.facultyID = facultyID;
    }

    public final String getCollegeName() {
        return this.collegeName;
    }

    public final void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public final int getCollegeTypeID() {
        return this.collegeTypeID;
    }

    public final void setCollegeTypeID(int collegeTypeID) {
        this.collegeTypeID = collegeTypeID;
    }

    public final int getDesignationID() {
        return this.designationID;
    }

    public final void setDesignationID(int designationID) {
        this.designationID = designationID;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public final String getTodate() {
        return this.todate;
    }

    public final void setTodate(String todate) {
        this.todate = todate;
    }

    public final String getKeyResponsibilities() {
        return this.keyResponsibilities;
    }

    public final void setKeyResponsibilities(String keyResponsibilities) {
        this.keyResponsibilities = keyResponsibilities;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final String getCreateddate() {
        return this.createddate;
    }

    public final void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final int getTechningTotalExperience() {
        return this.techningTotalExperience;
    }

    public final void setTechningTotalExperience(int techningTotalExperience) {
        this.techningTotalExperience = techningTotalExperience;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final String getDesignationName() {
        return this.designationName;
    }

    public final void setDesignationName(String designationName) {
        this.designationName = designationName;
    }

    public final String getCollegeTypeName() {
        return this.collegeTypeName;
    }

    public final void setCollegeTypeName(String collegeTypeName) {
        this.collegeTypeName = collegeTypeName;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the wire format that the Parcel constructor reads back; flags
     * is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(teachingExperienceID);
        parcel.writeInt(facultyID);
        parcel.writeString(collegeName);
        parcel.writeInt(collegeTypeID);
        parcel.writeInt(designationID);
        parcel.writeString(fromDate);
        parcel.writeString(todate);
        parcel.writeString(keyResponsibilities);
        parcel.writeString(createdBy);
        parcel.writeString(createddate);
        parcel.writeString(appStatus);
        parcel.writeString(delStatus);
        parcel.writeString(ipAddress);
        parcel.writeInt(techningTotalExperience);
        parcel.writeString(designationName);
        parcel.writeString(collegeTypeName);
    }

}
