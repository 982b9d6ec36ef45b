/*
 * Holds one row of pending late-submission data as public fields with non-null defaults, exposed
 * through getters and setters that a data-binding layout can read. Most getters carry @Bindable,
 * which gives each property a generated binding id. Only setAllowDenyVisibility announces a
 * change, though; every other setter just assigns its field, so a bound view picks up a new value
 * only when the whole binding is re-evaluated. The fields are public as well, so code can write
 * them directly and bypass the setters.
 */
package in.privevex.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public final class LateSubmissionPendingLPsModel extends BaseObservable {

    /**
     * String fields start as "" and Integer fields as 0, so a freshly built row reads as empty
     * text and zero ids rather than null; a setter given null still stores null.
     */
    public String groupType = "";
    /**
     * newProposedDateTime, newProposedDate and newProposedTime are three independent strings;
     * nothing here derives one from the others, so a caller that changes the date must also update
     * the combined value itself.
     */
    public String newProposedDateTime = "";
    public String newProposedDate = "";
    public String newProposedTime = "";
    /**
     * lateSubmissionId, lpid, lpDenied, lpAllow and subjectId are boxed Integers, so a setter can
     * store null; unboxing such a null into an int would throw a NullPointerException.
     */
    public Integer lateSubmissionId = 0;
    public String rollNo = "";
    public String photo = "";
    public String studentId = "";
    public String subject_Name = "";
    public Integer lpid = 0;
    public String groupname = "";
    public String submissionTime = "";
    public String proposedTimebyStudent = "";
    public String proposedDatebyStudent = "";
    public String attachment = "";
    public String submissionDeadlineDate = "";
    public String name = "";
    public Integer lpDenied = 0;

    public String requestedDate = "";
    public String remarkbystudent = "";
    public String assesmentType = "";
    public String assesmentTitle = "";
    public String status = "";
    public String evaluationDate = "";
    public String evaluationTime = "";
    public Integer lpAllow = 0;



    public Integer subjectId = 0;
    /**
     * isShowDeny starts true while allowDenyVisibility, isInEditMode and isSelected start false,
     * so isShowDeny() returns true for a new row until setShowDeny(false) is called.
     */
    public boolean isShowDeny = true;
    public boolean allowDenyVisibility;
    public String subjectCode = "";
    public boolean isInEditMode;


    public boolean isSelected;
    public Integer getLateSubmissionId() {
        return lateSubmissionId;
    }

    public void setLateSubmissionId(Integer lateSubmissionId) {
        this.lateSubmissionId = lateSubmissionId;
    }

    @Bindable
    public String getRollNo() {
        return rollNo;
    }

    @Bindable
    public String getPhoto() {
        return photo;
    }

    @Bindable
    public String getSubject_Name() {
        return subject_Name;
    }

    @Bindable
    public Integer getLpid() {
        return lpid;
    }

    @Bindable
    public String getGroupname() {
        return groupname;
    }

    @Bindable
    public String getSubmissionTime() {
        return submissionTime;
    }

    @Bindable
    public String getProposedTimebyStudent() {
        return proposedTimebyStudent;
    }

    @Bindable
    public String getProposedDatebyStudent() {
        return proposedDatebyStudent;
    }

    @Bindable
    public String getAttachment() {
        return attachment;
    }

    @Bindable
    public String getSubmissionDeadlineDate() {
        return submissionDeadlineDate;
    }

    public void setSubject_Name(String subject_Name) {
        this.subject_Name = subject_Name;
    }

    public void setLpid(Integer lpid) {
        this.lpid = lpid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setSubmissionTime(String submissionTime) {
        this.submissionTime = submissionTime;
    }

    public void setProposedTimebyStudent(String proposedTimebyStudent) {
        this.proposedTimebyStudent = proposedTimebyStudent;
    }

    public void setProposedDatebyStudent(String proposedDatebyStudent) {
        this.proposedDatebyStudent = proposedDatebyStudent;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setSubmissionDeadlineDate(String submissionDeadlineDate) {
        this.submissionDeadlineDate = submissionDeadlineDate;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Bindable
    public Integer getLpDenied() {
        return lpDenied;
    }

    public void setLpDenied(Integer lpDenied) {
        this.lpDenied = lpDenied;
    }


    @Bindable
    public String getRemarkbystudent() {
        return remarkbystudent;
    }
    public void setRemarkbystudent(String remarkbystudent) {
        this.remarkbystudent = remarkbystudent;
    }

    @Bindable
    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    @Bindable
    public String getAssesmentType() {
        return assesmentType;
    }

    public void setAssesmentType(String assesmentType) {
        this.assesmentType = assesmentType;
    }

    @Bindable
    public String getAssesmentTitle() {
        return assesmentTitle;
    }

    public void setAssesmentTitle(String assesmentTitle) {
        this.assesmentTitle = assesmentTitle;
    }

    @Bindable
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    @Bindable
    public String getEvaluationDate() {
        return evaluationDate;
    }
    public void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    @Bindable
    public String getEvaluationTime() {
        return evaluationTime;
    }
    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }


    @Bindable
    public Integer getLpAllow() {
        return lpAllow;
    }
    public void setLpAllow(Integer lpAllow) {
        this.lpAllow = lpAllow;
    }


    @Bindable
    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Bean naming turns isShowDeny() and setShowDeny into the property "showDeny", while the
     * public field itself is named isShowDeny; isInEditMode and isSelected follow the same
     * pattern.
     */
    @Bindable
    public boolean isShowDeny() {
        return isShowDeny;
    }

    /**
     * Plain assignment with no notification, so a bound view that reads showDeny keeps showing the
     * old value until its binding is re-run.
     */
    public void setShowDeny(boolean showDeny) {
        isShowDeny = showDeny;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getAllowDenyVisibility() {
        return allowDenyVisibility;
    }
    public void setAllowDenyVisibility(boolean allowDenyVisibility) {
        this.allowDenyVisibility = allowDenyVisibility;
        notifyPropertyChanged(72);
    }


    @Bindable
    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }


    @Bindable
    public boolean isInEditMode() {
        return isInEditMode;
    }

    public void setInEditMode(boolean inEditMode) {
        isInEditMode = inEditMode;
    }


    @Bindable
    public String getNewProposedDateTime() {
        return newProposedDateTime;
    }

    public void setNewProposedDateTime(String newProposedDateTime) {
        this.newProposedDateTime = newProposedDateTime;
    }

    @Bindable
    public String getNewProposedDate() {
        return newProposedDate;
    }

    public void setNewProposedDate(String newProposedDate) {
        this.newProposedDate = newProposedDate;
    }

    @Bindable
    public String getNewProposedTime() {
        return newProposedTime;
    }

    public void setNewProposedTime(String newProposedTime) {
        this.newProposedTime = newProposedTime;
    }

    @Bindable
    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
