/*
 * Holds one approver's data as an int id and public string fields, with accessor methods and no
 * logic of its own. Because it is Serializable, an instance can be put whole into an intent or
 * bundle.
 */
package in.privevex.models;

import java.io.Serializable;

/**
 * One approver of a leave request, as the leave screens read it from the approval list.
 */
public final class ApproversPojo implements Serializable {

    /**
     * The only numeric field, which is 0 until set.
     */
    public int approval_id;
    public String approvalStatus;
    public String facultyFirstname;
    public String facultyLastname;
    public String facultyImageUrl;
    public String facultyMessage;
    /**
     * facultyTAT and isPriorityApproval are plain Strings rather than numbers or booleans, and are
     * stored and returned without parsing.
     */
    public String facultyTAT;
    public String isPriorityApproval;

    /**
     * No-argument constructor: every field starts at its default, 0 for the id and null for the
     * strings.
     */
    public ApproversPojo() {
    }

    public final int getApproval_id() {
        return this.approval_id;
    }

    public final void setApproval_id(int approval_id) {
        this.approval_id = approval_id;
    }

    public final String getApprovalStatus() {
        return this.approvalStatus;
    }

    public final void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public final String getFacultyFirstname() {
        return this.facultyFirstname;
    }

    public final void setFacultyFirstname(String facultyFirstname) {
        this.facultyFirstname = facultyFirstname;
    }

    public final void setFacultyLastname(String facultyLastname) {
        this.facultyLastname = facultyLastname;
    }

    public final String getFacultyImageUrl() {
        return this.facultyImageUrl;
    }

    public final void setFacultyImageUrl(String facultyImageUrl) {
        this.facultyImageUrl = facultyImageUrl;
    }

    public final String getFacultyMessage() {
        return this.facultyMessage;
    }

    public final void setFacultyMessage(String facultyMessage) {
        this.facultyMessage = facultyMessage;
    }

    public final String getFacultyTAT() {
        return this.facultyTAT;
    }

    public final void setFacultyTAT(String facultyTAT) {
        this.facultyTAT = facultyTAT;
    }

    public final String getIsPriorityApproval() {
        return this.isPriorityApproval;
    }

    public final void setIsPriorityApproval(String isPriorityApproval) {
        this.isPriorityApproval = isPriorityApproval;
    }
}
