/*
 * Plain bean for one college type: its id, campus id, display name, and audit and status strings.
 * It is not Parcelable. The constructor sets every String to "", so the getters return non-null
 * values until a setter stores null, and the two int fields default to 0.
 */
package in.privevex.models;

public final class CollegeTypeModel {
    public int collegeTypeID;

    public int campusId;

    public String collegeTypeName;

    public String createdBy;

    public String createddate;

    public String appStatus;

    public String delStatus;

    public String ipAddress;

    public final int getCollegeTypeID() {
        return this.collegeTypeID;
    }

    public final void setCollegeTypeID(int collegeTypeID) {
        this.collegeTypeID = collegeTypeID;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final String getCollegeTypeName() {
        return this.collegeTypeName;
    }

    public final void setCollegeTypeName(String collegeTypeName) {
        this.collegeTypeName = collegeTypeName;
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

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Unlike CollegeNamesModel, appStatus and delStatus start as "" here rather than as status
     * codes.
     */
    public CollegeTypeModel() {
        this.collegeTypeName = "";
        this.createdBy = "";
        this.createddate = "";
        this.appStatus = "";
        this.delStatus = "";
        this.ipAddress = "";
    }

}
