/*
 * Holds one subject's id, name, code, type, a background color string for that type, and the batch
 * and semester it belongs to, all as strings with public fields. subjectType has only a getter, so
 * it is set by writing the field directly.
 */
package in.privevex.models;

public final class SubjectModel {

    public String subjectId;
    public String subjectName;
    public String subjectCode;
    public String subjectType;
    /**
     * subjectTypeBgColor has neither a getter nor a setter, so it is reached only through the
     * field. Nothing here parses or checks its string form.
     */
    public String subjectTypeBgColor;
    public String batchId;
    public String semesterId;

    public SubjectModel() {
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public final String getSubjectType() {
        return this.subjectType;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public final String getSemesterId() {
        return this.semesterId;
    }

    public final void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }
}
