/*
 * Holds the values for one late-submission update as public fields with getters and setters and no
 * checks. ipAddress is filled on every construction by calling NetworkUtils.getLocalIpAddress, so
 * each new object captures the value that call returns at build time unless setIpAddress replaces
 * it. isRead and isAllowed are Strings, each exposed under two getter names.
 */
package in.privevex.models;

import app.util.NetworkUtils;

public final class LateSubmissionUpdateModel {
    public String isRead = "";

    /**
     * Java bean introspection accepts the is prefix only for boolean properties, so this
     * String-returning method is not picked up as a getter by those rules; getRead below reads the
     * same field.
     */
    public String isRead() {
        return isRead;
    }

    public void setRead(String read) {
        isRead = read;
    }

    /** The same field, read as the property "read" (Kotlin takes no String is-getter). */
    public String getRead() {
        return isRead;
    }

    /**
     * Field initializers run in declaration order on every construction, so this call is made once
     * per new instance, after isRead is set to "" and before isAllowed and the later fields are
     * initialized.
     */
    public String ipAddress = NetworkUtils.getLocalIpAddress();

    public final String getIpAddress() {
        return this.ipAddress;
    }
    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String isAllowed = "";
    public String groupType = "";
    public String lpType = "";
    /**
     * lPallow and lPdenied are boxed Integers that default to 0, with getters named getLPallow and
     * getLPdenied; bean naming reads these as the properties "LPallow" and "LPdenied", because
     * their second letter is upper case.
     */
    public Integer lPdenied = 0;

    public Integer id = 0;
    public String studentId = "";
    public String description = "";
    public String feedback = "";
    public String proposedDate = "";
    public String proposeTime = "";
    public String groupname = "";
    public String createdDate = "";
    public String attachement = "";
    public Integer lPallow = 0;
    public String flag = "";
    public Integer lpId = 0;

    public String getLpType() {
        return lpType;
    }

    public void setLpType(String lpType) {
        this.lpType = lpType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getProposedDate() {
        return proposedDate;
    }

    public void setProposedDate(String proposedDate) {
        this.proposedDate = proposedDate;
    }

    public String getProposeTime() {
        return proposeTime;
    }

    public void setProposeTime(String proposeTime) {
        this.proposeTime = proposeTime;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getAttachement() {
        return attachement;
    }

    public void setAttachement(String attachement) {
        this.attachement = attachement;
    }

    public Integer getLPallow() {
        return lPallow;
    }

    public void setLPallow(Integer lPallow) {
        this.lPallow = lPallow;
    }

    public Integer getLPdenied() {
        return lPdenied;
    }

    public void setLPdenied(Integer lPdenied) {
        this.lPdenied = lPdenied;
    }

    public String getFlag() {
        return flag;
    }
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Same pattern as isRead: isAllowed() and getAllowed() both return the one String field, and
     * setAllowed writes it.
     */
    public String isAllowed() {
        return isAllowed;
    }
    public void setAllowed(String allowed) {
        isAllowed = allowed;
    }
    public String getAllowed() {
        return isAllowed;
    }

    public Integer getLpId() {
        return lpId;
    }
    public void setLpId(Integer lpId) {
        this.lpId = lpId;
    }


    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

}
