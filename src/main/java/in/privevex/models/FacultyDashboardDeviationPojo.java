/*
 * Holds deviation figures for one subject, keyed by subject id, with its code and name for
 * display. Both deviations are primitive doubles, so an object whose values were never set reports
 * 0.0 rather than null. A missing value therefore cannot be told apart from a real zero.
 */
package in.privevex.models;

public final class FacultyDashboardDeviationPojo {

    public String subjectId;
    public String subjectCode;
    public String subjectName;
    /**
     * No range is enforced, so negative values and NaN are stored exactly as given.
     */
    public double tillDateDeviation;
    public double lastDaysDeviation;

    public FacultyDashboardDeviationPojo() {
    }

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public final String getSubjectCode() {
        return this.subjectCode;
    }

    public final void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public final double getTillDateDeviation() {
        return this.tillDateDeviation;
    }

    public final void setTillDateDeviation(double tillDateDeviation) {
        this.tillDateDeviation = tillDateDeviation;
    }

    public final double getLastDaysDeviation() {
        return this.lastDaysDeviation;
    }

    public final void setLastDaysDeviation(double lastDaysDeviation) {
        this.lastDaysDeviation = lastDaysDeviation;
    }
}
