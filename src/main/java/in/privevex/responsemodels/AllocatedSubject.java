/*
 * Holds one subject record as plain mutable strings, each exposed both as a public field and
 * through a matching getter and setter pair. No method checks or changes its input, so a setter
 * can store null and the matching getter returns it as is.
 */
package in.privevex.responsemodels;

public final class AllocatedSubject {
    /**
     * Every field starts as an empty string rather than null, so a new instance returns "" from
     * each getter until a setter or a direct write changes it.
     */
    public String subject_id = "";
    public String subjectName = "";
    public String batch_id = "";
    public String semester_id = "";
    public String subjectCode = "";
    public String subjectType = "";
    public String typeColorCode = "";

    public final String getBatch_id() {
        return this.batch_id;
    }

    public final String getSemester_id() {
        return this.semester_id;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final String getSubjectType() {
        return this.subjectType;
    }

    public final String getSubject_id() {
        return this.subject_id;
    }

    public final String getTypeColorCode() {
        return this.typeColorCode;
    }

    public final void setBatch_id(String str) {
        this.batch_id = str;
    }

    public final void setSemester_id(String str) {
        this.semester_id = str;
    }

    public final void setSubjectCode(String str) {
        this.subjectCode = str;
    }

    public final void setSubjectName(String str) {
        this.subjectName = str;
    }

    public final void setSubjectType(String str) {
        this.subjectType = str;
    }

    public final void setSubject_id(String str) {
        this.subject_id = str;
    }

    public final void setTypeColorCode(String str) {
        this.typeColorCode = str;
    }
}
