/*
 * Holds one corporate-experience record and lets Android carry it between components as a Parcel.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR hands that constructor to the framework. The getters and setters only
 * read or replace the public fields, which callers can also reach directly. isExpanded is carried
 * through the parcel with the data fields, so a copy rebuilt from a Parcel keeps its expanded or
 * collapsed state.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CorporateExperienceModel implements Parcelable {
    public int corporateExperienceID;
    public int facultyID;


    public String organizationName = "";
    public int designationID;
    public String fromDate = "";
    public String todate = "";
    public String keyresponsibility = "";
    public String createdBy = "";
    public String createddate = "";
    public String appStatus = "";
    public String delStatus = "";
    public String ipAddress = "";


    /**
     * Kept as text with a default of "0.0"; nothing in this class parses it or checks that it is
     * numeric.
     */
    public String corporateTotalExperience = "0.0";
    public String designationName = "";

    /**
     * Starts false on plain construction and is written as a single byte rather than a boolean.
     */
    public boolean isExpanded;

    public CorporateExperienceModel() {
    }


    /**
     * Reads must mirror writeToParcel exactly: int, int, String, int, nine Strings, then one byte.
     * If one side is reordered, every later field takes the wrong value; for example, moving
     * designationID after fromDate would make readInt consume the start of the fromDate string.
     */
    public CorporateExperienceModel(@NotNull Parcel parcel) {
        this();
        this.corporateExperienceID = parcel.readInt();
        this.facultyID = parcel.readInt();

        // readString returns null when null was written, so the "" defaults do not survive a null
        // that was passed through a setter.
        this.organizationName = parcel.readString();
        this.designationID = parcel.readInt();
        this.fromDate = parcel.readString();
        this.todate = parcel.readString();
        this.keyresponsibility = parcel.readString();
        this.createdBy = parcel.readString();
        this.createddate = parcel.readString();
        this.appStatus = parcel.readString();
        this.delStatus = parcel.readString();
        this.ipAddress = parcel.readString();


        this.corporateTotalExperience = parcel.readString();
        this.designationName = parcel.readString();

        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.isExpanded=parcel.readByte() != 0;
    }


    public final String getAppStatus() {
        return appStatus;
    }

    public final int getCorporateExperienceID() {
        return this.corporateExperienceID;
    }

    public final String getCorporateTotalExperience() {
        return corporateTotalExperience;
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

    public final int getDesignationID() {
        return this.designationID;
    }

    public final String getDesignationName() {
        return designationName;
    }

    public final int getFacultyID() {
        return this.facultyID;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getKeyresponsibility() {
        return this.keyresponsibility;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getTodate() {
        return this.todate;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }


    public final void setAppStatus(@NotNull String appStatus) {
        this.appStatus = appStatus;
    }

    public final void setCorporateExperienceID(int corporateExperienceID) {
        this.corporateExperienceID = corporateExperienceID;
    }


    public final void setCorporateTotalExperience(@NotNull String corporateTotalExperience) {
        this.corporateTotalExperience = corporateTotalExperience;
    }

    public final void setCreatedBy(@NotNull String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreateddate(@NotNull String createddate) {
        this.createddate = createddate;
    }

    public final void setDelStatus(@NotNull String delStatus) {
        this.delStatus = delStatus;
    }

    public final void setDesignationID(int designationID) {
        this.designationID = designationID;
    }

    public final void setDesignationName(@NotNull String designationName) {
        this.designationName = designationName;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setFacultyID(int facultyID) {
        this.facultyID = facultyID;
    }

    public final void setFromDate(@NotNull String fromDate) {
        this.fromDate = fromDate;
    }

    public final void setIpAddress(@NotNull String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setKeyresponsibility(@NotNull String keyresponsibility) {
        this.keyresponsibility = keyresponsibility;
    }

    public final void setOrganizationName(@NotNull String organizationName) {
        this.organizationName = organizationName;
    }

    public final void setTodate(@NotNull String todate) {
        this.todate = todate;
    }

    /**
     * Returns 0 because the parcel holds only ints, Strings and a byte, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the write order below is the contract the Parcel constructor depends on.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeInt(this.corporateExperienceID);
        parcel.writeInt(this.facultyID);
        parcel.writeString(this.organizationName);

        // designationID sits between organizationName and fromDate, and the reader reads it at
        // that same position.
        parcel.writeInt(this.designationID);

        parcel.writeString(this.fromDate);
        parcel.writeString(this.todate);
        parcel.writeString(this.keyresponsibility);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createddate);
        parcel.writeString(this.appStatus);
        parcel.writeString(this.delStatus);
        parcel.writeString(this.ipAddress);

        parcel.writeString(corporateTotalExperience);
        parcel.writeString(designationName);

        // Encodes the flag as 1 for true and 0 for false.
        parcel.writeByte((byte) (isExpanded?1:0));

    }



    /**
     * The framework finds this static field by the name CREATOR to rebuild instances; the field
     * and the nested class share that name.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<CorporateExperienceModel> {
        public CREATOR() {
        }


        @NotNull
        public CorporateExperienceModel createFromParcel(@NotNull Parcel parcel) {
            // Delegates to the Parcel constructor, so the read order is defined there.
            return new CorporateExperienceModel(parcel);
        }


        @NotNull
        public CorporateExperienceModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null, for the framework to
            // fill.
            return new CorporateExperienceModel[size];
        }
    }




}
