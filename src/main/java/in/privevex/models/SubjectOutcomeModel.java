/*
 * Plain data holder for one subject outcome record. It has numeric ids for the record, campus,
 * subject, batch and creator, and string fields for the outcome code and description, the linked
 * competency and program outcome ids, two status values, an address and a creation date. Each
 * getter and setter reads or assigns its field directly, with no checks or conversion.
 */
package in.privevex.models;

public final class SubjectOutcomeModel {
    /**
     * The int fields start at 0, so a new instance reports 0 for every id until a setter assigns
     * one.
     */
    public int id;
    public int campusId;
    public int subjectId;
    public int batchid;
    public int createdBy;
    /**
     * The string fields start as empty strings, so a new instance's getters return "" rather than
     * null. Passing null to a setter removes that guarantee for that field.
     */
    public String competencyIds = "";
    public String subjectOutcomeCode = "";
    public String subjectOutcomeDescription = "";
    public String programOutComeIds = "";
    public String del_Status = "";
    public String app_Status = "";
    public String ipaddress = "";
    public String createdDate = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final int getSubjectId() {
        return this.subjectId;
    }

    public final void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public final int getBatchid() {
        return this.batchid;
    }

    public final void setBatchid(int batchid) {
        this.batchid = batchid;
    }

    public final int getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public final String getCompetencyIds() {
        return this.competencyIds;
    }

    public final void setCompetencyIds(String competencyIds) {
        this.competencyIds = competencyIds;
    }

    public final String getSubjectOutcomeCode() {
        return this.subjectOutcomeCode;
    }

    public final void setSubjectOutcomeCode(String subjectOutcomeCode) {
        this.subjectOutcomeCode = subjectOutcomeCode;
    }

    public final String getSubjectOutcomeDescription() {
        return this.subjectOutcomeDescription;
    }

    public final void setSubjectOutcomeDescription(String subjectOutcomeDescription) {
        this.subjectOutcomeDescription = subjectOutcomeDescription;
    }

    public final String getProgramOutComeIds() {
        return this.programOutComeIds;
    }

    public final void setProgramOutComeIds(String programOutComeIds) {
        this.programOutComeIds = programOutComeIds;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final void setDel_Status(String del_Status) {
        this.del_Status = del_Status;
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final String getIpaddress() {
        return this.ipaddress;
    }

    public final void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
