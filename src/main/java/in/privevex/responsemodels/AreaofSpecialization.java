/*
 * Carries one record of string status and audit fields plus integer identifiers, and can be passed
 * between Android components as a Parcelable. The static CREATOR rebuilds an instance through the
 * Parcel constructor, which reads the values back in exactly the order writeToParcel wrote them.
 * Getters and setters only read and assign fields, with no checks.
 */
package in.privevex.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

public final class AreaofSpecialization implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR to unparcel instances, and it hands
     * each parcel to the Parcel constructor below.
     */
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * These defaults apply only with the no-argument constructor: appStatus starts as "APP",
     * delStatus as "N", facultyID as -1 and the other ints as 0. The Parcel constructor overwrites
     * all ten fields.
     */
    public String appStatus = "APP";
    public int areaofSpecializationID;
    public String createdBy = "";
    public String createddate = "";
    public String delStatus = "N";
    public int facultyID = -1;
    public String ipAddress = "";
    public String nameOfComittee = "";
    public int positionId;
    public String roleType = "";

    public static final class CREATOR implements Creator<AreaofSpecialization> {
        public CREATOR() {
        }

        @Override
        public AreaofSpecialization createFromParcel(Parcel parcel) {
            return new AreaofSpecialization(parcel);
        }

        @Override
        public AreaofSpecialization[] newArray(int i2) {
            // Returns an array of i2 null slots for the framework to fill; a negative i2 throws
            // NegativeArraySizeException.
            return new AreaofSpecialization[i2];
        }
    }

    public AreaofSpecialization() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcel holds no file descriptors.
        return 0;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final int getAreaofSpecializationID() {
        return this.areaofSpecializationID;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreateddate() {
        return this.createddate;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final int getFacultyID() {
        return this.facultyID;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getNameOfComittee() {
        return this.nameOfComittee;
    }

    public final int getPositionId() {
        return this.positionId;
    }

    public final String getRoleType() {
        return this.roleType;
    }

    public final void setAppStatus(String str) {
        this.appStatus = str;
    }

    public final void setAreaofSpecializationID(int i2) {
        this.areaofSpecializationID = i2;
    }

    public final void setCreatedBy(String str) {
        this.createdBy = str;
    }

    public final void setCreateddate(String str) {
        this.createddate = str;
    }

    public final void setDelStatus(String str) {
        this.delStatus = str;
    }

    public final void setFacultyID(int i2) {
        this.facultyID = i2;
    }

    public final void setIpAddress(String str) {
        this.ipAddress = str;
    }

    public final void setNameOfComittee(String str) {
        this.nameOfComittee = str;
    }

    public final void setPositionId(int i2) {
        this.positionId = i2;
    }

    public final void setRoleType(String str) {
        this.roleType = str;
    }

    // The write order must match the reads in the Parcel constructor.
    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        parcel.writeString(this.appStatus);
        parcel.writeInt(this.areaofSpecializationID);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createddate);
        parcel.writeString(this.delStatus);
        parcel.writeInt(this.facultyID);
        parcel.writeString(this.ipAddress);
        parcel.writeString(this.nameOfComittee);
        // roleType is written before positionId, which is not the order the fields are declared
        // in. The constructor reads them in this same order, so the two must be changed together.
        parcel.writeString(this.roleType);
        parcel.writeInt(this.positionId);
    }

    public AreaofSpecialization(Parcel parcel) {
        // Parcel.readString returns null where null was written, so a field set to null before
        // parcelling comes back null instead of its "" default.
        String readString = parcel.readString();
        this.appStatus = readString;
        this.areaofSpecializationID = parcel.readInt();
        String readString2 = parcel.readString();
        this.createdBy = readString2;
        String readString3 = parcel.readString();
        this.createddate = readString3;
        String readString4 = parcel.readString();
        this.delStatus = readString4;
        this.facultyID = parcel.readInt();
        String readString5 = parcel.readString();
        this.ipAddress = readString5;
        String readString6 = parcel.readString();
        this.nameOfComittee = readString6;
        String readString7 = parcel.readString();
        this.roleType = readString7;
        this.positionId = parcel.readInt();
    }
}
