/*
 * Carries one publication record as a mutable bean of public fields with matching getters and
 * setters, and makes it Parcelable so Android can pass it between components. writeToParcel writes
 * a fixed sequence of ints, strings, floats and single-byte booleans. The Parcel constructor reads
 * back the same sequence, and the nested CREATOR delegates to that constructor. The two member
 * lists therefore form the wire format together: a field added, removed, reordered or retyped in
 * one has to change in the other at the same position. The attached file list is held in memory
 * but is not part of that sequence.
 */
package in.privevex.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import in.privevex.models.CommonFileModel;

import java.util.ArrayList;

public final class PublicationsModel implements Parcelable {

    /**
     * Android's Parcelable contract requires a public static field named exactly CREATOR to
     * rebuild instances from a Parcel, so renaming this field stops unparcelling of this type.
     */
    public static final CREATOR CREATOR = new CREATOR();
    public int publicationID;
    public int facultyID;
    public int publicationcategoryID;
    /**
     * String fields start as empty strings, but the setters and the Parcel constructor assign
     * whatever they are given, so any of them can become null; Parcel.readString returns null for
     * a value that was written as null.
     */
    public String publicationDetails = "";
    public String nameofPublishing = "";
    public int year;
    public int yearId;
    public String isbn = "";
    public String fileName = "";
    /**
     * Sent through the parcel as a single byte, since the writer below uses writeByte rather than
     * a boolean-specific call.
     */
    public boolean ucgApproved;
    public String impactFactor = "";
    public String organizingAuthority = "";
    public String nameofCourse = "";
    public String conductingAgency = "";
    public String startDate = "";
    public String endDate = "";
    /**
     * duration and durationString are stored and parcelled separately; nothing in this class
     * derives one from the other.
     */
    public float duration;
    public String durationString = "";
    public String projectTitle = "";
    public String fundingAgency = "";
    public String issn = "";
    public String createdBy = "";
    public String createddate = "";
    public String appStatus = "";
    public String delStatus = "";
    public String ipAddress = "";
    public String publicationcategorylevel = "";
    public String proceedingPublished = "";
    /**
     * writeToParcel never writes this list, and the Parcel constructor runs this initializer
     * first, so a copy rebuilt from a parcel holds a new empty list rather than the sender's
     * entries.
     */
    public ArrayList<CommonFileModel> commonFileModelList = new ArrayList();
    public int positionId;
    public float filesize;
    /**
     * Parcelled like any other field, as the last byte of the sequence.
     */
    public boolean isExpanded;

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here.
     */
    public final void setCommonFileModelList(ArrayList<CommonFileModel> commonFileModelList) {
        this.commonFileModelList = commonFileModelList;
    }

    public final void setConductingAgency(String conductingAgency) {
        this.conductingAgency = conductingAgency;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final void setDurationString(String durationString) {
        this.durationString = durationString;
    }

    public final void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setFundingAgency(String fundingAgency) {
        this.fundingAgency = fundingAgency;
    }

    public final void setImpactFactor(String impactFactor) {
        this.impactFactor = impactFactor;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public final void setIssn(String issn) {
        this.issn = issn;
    }

    public final void setNameofCourse(String nameofCourse) {
        this.nameofCourse = nameofCourse;
    }

    public final void setNameofPublishing(String nameofPublishing) {
        this.nameofPublishing = nameofPublishing;
    }

    public final void setOrganizingAuthority(String organizingAuthority) {
        this.organizingAuthority = organizingAuthority;
    }

    public final void setProceedingPublished(String proceedingPublished) {
        this.proceedingPublished = proceedingPublished;
    }

    public final void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public final void setPublicationDetails(String publicationDetails) {
        this.publicationDetails = publicationDetails;
    }

    public final void setPublicationcategorylevel(String publicationcategorylevel) {
        this.publicationcategorylevel = publicationcategorylevel;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the format the Parcel constructor expects; if one call is
        // moved or changes type without the matching read, every later read picks up bytes meant
        // for another field.
        parcel.writeInt(this.publicationID);
        parcel.writeInt(this.facultyID);
        parcel.writeInt(this.publicationcategoryID);
        parcel.writeString(this.publicationDetails);
        parcel.writeString(this.nameofPublishing);
        parcel.writeInt(this.year);
        parcel.writeInt(this.yearId);
        parcel.writeString(this.isbn);
        parcel.writeString(this.fileName);
        // Encodes true as 1 and false as 0; the reader turns any nonzero byte back into true.
        parcel.writeByte((byte)(this.ucgApproved ? 1 : 0));
        parcel.writeString(this.impactFactor);
        parcel.writeString(this.organizingAuthority);
        parcel.writeString(this.nameofCourse);
        parcel.writeString(this.conductingAgency);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        // Written with writeFloat and read with readFloat at the same position; an int read here
        // would shift all later fields.
        parcel.writeFloat(this.duration);
        parcel.writeString(this.durationString);
        parcel.writeString(this.projectTitle);
        parcel.writeString(this.fundingAgency);
        parcel.writeString(this.issn);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createddate);
        parcel.writeString(this.appStatus);
        parcel.writeString(this.delStatus);
        parcel.writeString(this.ipAddress);
        parcel.writeString(this.publicationcategorylevel);
        parcel.writeString(this.proceedingPublished);
        // The three non-string fields after the strings must still be read last, in this order:
        // int, float, byte.
        parcel.writeInt(this.positionId);
        parcel.writeFloat(this.filesize);
        parcel.writeByte((byte)(this.isExpanded ? 1 : 0));
    }

    /**
     * Leaves every field at its initializer: ints and floats 0, booleans false, strings "", and an
     * empty file list.
     */
    public PublicationsModel() {
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no file descriptors.
        return 0;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this model.
     */
    public final ArrayList<CommonFileModel> getCommonFileModelList() {
        return this.commonFileModelList;
    }

    public final String getConductingAgency() {
        return this.conductingAgency;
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

    public final float getDuration() {
        return this.duration;
    }

    public final String getDurationString() {
        return this.durationString;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final int getFacultyID() {
        return this.facultyID;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final float getFilesize() {
        return this.filesize;
    }

    public final String getFundingAgency() {
        return this.fundingAgency;
    }

    public final String getImpactFactor() {
        return this.impactFactor;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getIsbn() {
        return this.isbn;
    }

    public final String getIssn() {
        return this.issn;
    }

    public final String getNameofCourse() {
        return this.nameofCourse;
    }

    public final String getNameofPublishing() {
        return this.nameofPublishing;
    }

    public final String getOrganizingAuthority() {
        return this.organizingAuthority;
    }

    public final int getPositionId() {
        return this.positionId;
    }

    public final String getProceedingPublished() {
        return this.proceedingPublished;
    }

    public final String getProjectTitle() {
        return this.projectTitle;
    }

    public final String getPublicationDetails() {
        return this.publicationDetails;
    }

    public final int getPublicationID() {
        return this.publicationID;
    }

    public final int getPublicationcategoryID() {
        return this.publicationcategoryID;
    }

    public final String getPublicationcategorylevel() {
        return this.publicationcategorylevel;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final boolean getUcgApproved() {
        return this.ucgApproved;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getYearId() {
        return this.yearId;
    }

    /**
     * Getter for the isExpanded flag, named without a get prefix; the field is also public and can
     * be read directly.
     */
    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setDuration(float duration) {
        this.duration = duration;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public final void setFacultyID(int facultyID) {
        this.facultyID = facultyID;
    }

    public final void setFilesize(float filesize) {
        this.filesize = filesize;
    }

    public final void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public final void setPublicationID(int publicationID) {
        this.publicationID = publicationID;
    }

    public final void setPublicationcategoryID(int publicationcategoryID) {
        this.publicationcategoryID = publicationcategoryID;
    }

    public final void setUcgApproved(boolean ucgApproved) {
        this.ucgApproved = ucgApproved;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final void setYearId(int yearId) {
        this.yearId = yearId;
    }

    // Reads fields in the same order writeToParcel writes them.
    public PublicationsModel(Parcel parcel) {
        // Trace of the start of the stream: publicationID, facultyID and publicationcategoryID
        // come off first as three ints, then publicationDetails and nameofPublishing as two
        // strings, then year and yearId as ints.
        this.publicationID = parcel.readInt();
        this.facultyID = parcel.readInt();
        this.publicationcategoryID = parcel.readInt();
        // value is only a temporary holder that is reused for each string read in turn.
        String value = parcel.readString();
        this.publicationDetails = value;
        value = parcel.readString();
        this.nameofPublishing = value;
        this.year = parcel.readInt();
        this.yearId = parcel.readInt();
        value = parcel.readString();
        this.isbn = value;
        value = parcel.readString();
        this.fileName = value;
        boolean defaultFlag = false;
        boolean flag;
        // Any nonzero byte means true, so both 1 and 2 give ucgApproved = true, and only 0 gives
        // false.
        if (parcel.readByte() != 0) {
            flag = true;
        } else {
            flag = false;
        }

        this.ucgApproved = flag;
        value = parcel.readString();
        this.impactFactor = value;
        value = parcel.readString();
        this.organizingAuthority = value;
        value = parcel.readString();
        this.nameofCourse = value;
        value = parcel.readString();
        this.conductingAgency = value;
        value = parcel.readString();
        this.startDate = value;
        value = parcel.readString();
        this.endDate = value;
        this.duration = parcel.readFloat();
        value = parcel.readString();
        this.durationString = value;
        value = parcel.readString();
        this.projectTitle = value;
        value = parcel.readString();
        this.fundingAgency = value;
        value = parcel.readString();
        this.issn = value;
        value = parcel.readString();
        this.createdBy = value;
        value = parcel.readString();
        this.createddate = value;
        value = parcel.readString();
        this.appStatus = value;
        value = parcel.readString();
        this.delStatus = value;
        value = parcel.readString();
        this.ipAddress = value;
        value = parcel.readString();
        this.publicationcategorylevel = value;
        value = parcel.readString();
        this.proceedingPublished = value;
        this.positionId = parcel.readInt();
        this.filesize = parcel.readFloat();
        // Resets flag because it still holds ucgApproved; without this, a zero byte for isExpanded
        // would leave isExpanded equal to ucgApproved, for example true whenever ucgApproved was
        // true.
        flag = defaultFlag;
        if (parcel.readByte() != 0) {
            flag = true;
        }

        this.isExpanded = flag;
    }

    /**
     * Factory that the Parcelable framework uses to turn a Parcel into a PublicationsModel and to
     * allocate typed arrays for lists of them.
     */
    public static final class CREATOR implements Parcelable.Creator<PublicationsModel> {
        public CREATOR() {
        }

        @Override
        public PublicationsModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            return new PublicationsModel(parcel);
        }

        @Override
        public PublicationsModel[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which the framework then fills
            // with instances.
            return new PublicationsModel[size];
        }
    }
}
