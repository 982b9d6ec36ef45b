/*
 * Holds one row of a student's session history: position, date, timing, topic, room, attendance
 * status with exemption reason and lateness, total sessions, and an int participation result. All
 * fields are public with getters and setters, and they start null, or 0 for the result.
 */
package in.privevex.models;

public final class StudentHistoryModel {

    /**
     * position is kept as a string, so comparing it as text puts "10" before "2". It has to be
     * parsed to get a numeric order.
     */
    public String position;
    public String sessionDate;
    public String sessionTiming;
    public String topic;
    public String classroomNo;
    public String attendanceStatus;
    public String exemptionReason;
    public String lateBy;
    public String totalSessions;
    /**
     * Starts at 0, and the setter stores any int with no range check.
     */
    public int classParticipantResult;

    public StudentHistoryModel() {
    }

    public final String getPosition() {
        return this.position;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final String getSessionDate() {
        return this.sessionDate;
    }

    public final void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public final String getSessionTiming() {
        return this.sessionTiming;
    }

    public final void setSessionTiming(String sessionTiming) {
        this.sessionTiming = sessionTiming;
    }

    public final String getTopic() {
        return this.topic;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public final String getClassroomNo() {
        return this.classroomNo;
    }

    public final void setClassroomNo(String classroomNo) {
        this.classroomNo = classroomNo;
    }

    public final String getAttendanceStatus() {
        return this.attendanceStatus;
    }

    public final void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public final String getExemptionReason() {
        return this.exemptionReason;
    }

    public final void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public final String getLateBy() {
        return this.lateBy;
    }

    public final void setLateBy(String lateBy) {
        this.lateBy = lateBy;
    }

    public final String getTotalSessions() {
        return this.totalSessions;
    }

    public final void setTotalSessions(String totalSessions) {
        this.totalSessions = totalSessions;
    }

    public final int getClassParticipantResult() {
        return this.classParticipantResult;
    }

    public final void setClassParticipantResult(int classParticipantResult) {
        this.classParticipantResult = classParticipantResult;
    }
}
