/*
 * Holds one student's row for class participation: identity and picture, overall score and
 * participation, attendance status with exemption, and three rated sessions. Each session has a
 * string field and an int result, and three booleans flag low, moderate or high participation. The
 * class does not tie the booleans to the results or keep only one of them true; whoever fills the
 * model decides that. All fields are public and start as null, 0 or false.
 */
package in.privevex.models;

/**
 * A session result is 2, 1 or 0 for high, moderate or low participation, -1 when not rated.
 */
public final class StudentClassParticipantSessionModel {

    public String studentId;
    public String studentUserId;
    public String studentName;
    public String studentRollNo;
    public String studentProfiePic;
    public String studentOverallscore;
    public String overallParticipation;
    public String attendanceStatus;
    public String exemptionReason;
    /**
     * The three session strings sit beside the three int results, and nothing here keeps a string
     * and its result in agreement.
     */
    public String sessionOne;
    public String sessionTwo;
    public String sessionThree;
    /**
     * The result ints start at 0, which on the scale above means low participation, not unrated. A
     * session with no rating needs -1 stored in it explicitly.
     */
    public int sessionOneResult;
    public int sessionTwoResult;
    public int sessionThreeResult;
    /**
     * These three flags are independent booleans. Setting one does not clear the others, so more
     * than one can be true at once.
     */
    public boolean lowParticipant;
    public boolean moderateParticipant;
    public boolean highParticipant;
    /**
     * migrate and exemptionStatus start false. exemptionStatus and the exemptionReason string are
     * set separately, and changing one leaves the other as it was.
     */
    public boolean migrate;
    public boolean exemptionStatus;

    public StudentClassParticipantSessionModel() {
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public final String getStudentUserId() {
        return this.studentUserId;
    }

    public final void setStudentUserId(String studentUserId) {
        this.studentUserId = studentUserId;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public final String getStudentRollNo() {
        return this.studentRollNo;
    }

    public final void setStudentRollNo(String studentRollNo) {
        this.studentRollNo = studentRollNo;
    }

    public final String getStudentProfiePic() {
        return this.studentProfiePic;
    }

    public final void setStudentProfiePic(String studentProfiePic) {
        this.studentProfiePic = studentProfiePic;
    }

    public final String getStudentOverallscore() {
        return this.studentOverallscore;
    }

    public final void setStudentOverallscore(String studentOverallscore) {
        this.studentOverallscore = studentOverallscore;
    }

    public final String getOverallParticipation() {
        return this.overallParticipation;
    }

    public final void setOverallParticipation(String overallParticipation) {
        this.overallParticipation = overallParticipation;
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

    public final String getSessionOne() {
        return this.sessionOne;
    }

    public final void setSessionOne(String sessionOne) {
        this.sessionOne = sessionOne;
    }

    public final String getSessionTwo() {
        return this.sessionTwo;
    }

    public final void setSessionTwo(String sessionTwo) {
        this.sessionTwo = sessionTwo;
    }

    public final String getSessionThree() {
        return this.sessionThree;
    }

    public final void setSessionThree(String sessionThree) {
        this.sessionThree = sessionThree;
    }

    public final int getSessionOneResult() {
        return this.sessionOneResult;
    }

    /**
     * Any int is accepted without a check, so a value outside -1..2 is stored as given. The same
     * holds for the other two result setters.
     */
    public final void setSessionOneResult(int sessionOneResult) {
        this.sessionOneResult = sessionOneResult;
    }

    public final int getSessionTwoResult() {
        return this.sessionTwoResult;
    }

    public final void setSessionTwoResult(int sessionTwoResult) {
        this.sessionTwoResult = sessionTwoResult;
    }

    public final int getSessionThreeResult() {
        return this.sessionThreeResult;
    }

    public final void setSessionThreeResult(int sessionThreeResult) {
        this.sessionThreeResult = sessionThreeResult;
    }

    public final boolean isLowParticipant() {
        return this.lowParticipant;
    }

    public final void setLowParticipant(boolean lowParticipant) {
        this.lowParticipant = lowParticipant;
    }

    public final boolean isModerateParticipant() {
        return this.moderateParticipant;
    }

    public final void setModerateParticipant(boolean moderateParticipant) {
        this.moderateParticipant = moderateParticipant;
    }

    public final boolean isHighParticipant() {
        return this.highParticipant;
    }

    public final void setHighParticipant(boolean highParticipant) {
        this.highParticipant = highParticipant;
    }

    public final boolean isMigrate() {
        return this.migrate;
    }

    public final void setMigrate(boolean migrate) {
        this.migrate = migrate;
    }

    public final boolean isExemptionStatus() {
        return this.exemptionStatus;
    }

    public final void setExemptionStatus(boolean exemptionStatus) {
        this.exemptionStatus = exemptionStatus;
    }
}
