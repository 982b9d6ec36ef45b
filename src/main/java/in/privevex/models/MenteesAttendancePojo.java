/*
 * Attendance summary for one mentee. It holds identity and contact details, course, batch,
 * semester and section, then the attendance figures. Most figures are strings, but exemptedSession
 * is an int and viewExpand is display state for a list row, so server data and UI state sit in one
 * object. No figure is derived from another, so the percentage and the session counts are stored
 * side by side and can disagree if they are set from different sources.
 */
package in.privevex.models;

public final class MenteesAttendancePojo {

    public String studentId;
    public String name;
    public String rollNo;
    public String profilePic;
    public String courses;
    public String batch;
    public String semester;
    public String semesterId;
    public String section;
    public String contactNumber;
    /**
     * The percentage is not computed here. With attendedSessions "45" and totalSession "50", this
     * field still holds whatever was set, not "90".
     */
    public String attendancePercentage;
    /**
     * Stored separately from the individual session fields below, and not kept in step with them.
     */
    public String attendanceCounts;
    public String attendedSessions;
    public String totalSession;
    public String completedsessions;
    public String lateAttendanceSessions;
    /**
     * A primitive int, so it reads 0 until it is set, and unlike the string counts it needs no
     * parsing.
     */
    public int exemptedSession;
    /**
     * Whether the row is expanded. It is false on a new object, so the row reports collapsed until
     * setViewExpand(true) is called.
     */
    public boolean viewExpand;

    public MenteesAttendancePojo() {
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(String studentId) {
        this.studentId = studentId;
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

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public final String getCourses() {
        return this.courses;
    }

    public final void setCourses(String courses) {
        this.courses = courses;
    }

    public final String getBatch() {
        return this.batch;
    }

    public final void setBatch(String batch) {
        this.batch = batch;
    }

    public final String getSemester() {
        return this.semester;
    }

    public final void setSemester(String semester) {
        this.semester = semester;
    }

    public final String getSemesterId() {
        return this.semesterId;
    }

    public final void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public final String getSection() {
        return this.section;
    }

    public final void setSection(String section) {
        this.section = section;
    }

    public final String getContactNumber() {
        return this.contactNumber;
    }

    public final void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public final String getAttendancePercentage() {
        return this.attendancePercentage;
    }

    public final void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }

    public final String getAttendanceCounts() {
        return this.attendanceCounts;
    }

    public final void setAttendanceCounts(String attendanceCounts) {
        this.attendanceCounts = attendanceCounts;
    }

    public final String getAttendedSessions() {
        return this.attendedSessions;
    }

    public final void setAttendedSessions(String attendedSessions) {
        this.attendedSessions = attendedSessions;
    }

    public final String getTotalSession() {
        return this.totalSession;
    }

    public final void setTotalSession(String totalSession) {
        this.totalSession = totalSession;
    }

    public final String getCompletedsessions() {
        return this.completedsessions;
    }

    public final void setCompletedsessions(String completedsessions) {
        this.completedsessions = completedsessions;
    }

    public final String getLateAttendanceSessions() {
        return this.lateAttendanceSessions;
    }

    public final void setLateAttendanceSessions(String lateAttendanceSessions) {
        this.lateAttendanceSessions = lateAttendanceSessions;
    }

    public final int getExemptedSession() {
        return this.exemptedSession;
    }

    public final void setExemptedSession(int exemptedSession) {
        this.exemptedSession = exemptedSession;
    }

    public final boolean isViewExpand() {
        return this.viewExpand;
    }

    public final void setViewExpand(boolean viewExpand) {
        this.viewExpand = viewExpand;
    }
}
