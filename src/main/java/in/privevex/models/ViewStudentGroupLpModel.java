/*
 * Holds one student row for a group learning-plan view: identity, roll number, section, picture, a
 * subject count, who submitted, and two flags. All fields are public and the accessors store and
 * return them unchanged.
 */
package in.privevex.models;

public final class ViewStudentGroupLpModel {

    public String id;
    public String name;
    public String rollNo;
    public String section;
    public String profilePic;
    /**
     * Kept as a String, so any arithmetic on the count must parse it first. Null or non-numeric
     * text is stored as given.
     */
    public String countOfAllSubject;
    /**
     * Write-only through the accessors: there is no getter, so readers use the public field.
     */
    public String submittedBy;
    /**
     * Both flags default to false until a setter or direct field write changes them.
     */
    public boolean evalutionStatus;
    public boolean lastedSubmitted;

    public ViewStudentGroupLpModel() {
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getRollNo() {
        return this.rollNo;
    }

    public final void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public final String getSection() {
        return this.section;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public final String getCountOfAllSubject() {
        return this.countOfAllSubject;
    }

    public final void setCountOfAllSubject(String countOfAllSubject) {
        this.countOfAllSubject = countOfAllSubject;
    }

    public final void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public final boolean isEvalutionStatus() {
        return this.evalutionStatus;
    }

    public final void setEvalutionStatus(boolean evalutionStatus) {
        this.evalutionStatus = evalutionStatus;
    }

    /**
     * Uses the get prefix while the other flag uses is, so code that finds properties by accessor
     * name sees the two differently.
     */
    public final boolean getLastedSubmitted() {
        return this.lastedSubmitted;
    }

    public final void setLastedSubmitted(boolean lastedSubmitted) {
        this.lastedSubmitted = lastedSubmitted;
    }
}
