/*
 * Holds one evaluation parameter with its obtained and total marks, all as text. Only
 * obtainedMarks has a setter, and nothing checks that the obtained marks stay within the total.
 */
package in.privevex.models;

public final class LPsObtainedMarksPojo {

    public String evaluationParameter;
    public String obtainedMarks;
    public String totalMarks;

    public LPsObtainedMarksPojo() {
    }

    public final String getEvaluationParameter() {
        return this.evaluationParameter;
    }

    public final String getObtainedMarks() {
        return this.obtainedMarks;
    }

    public final void setObtainedMarks(String obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
    }

    public final String getTotalMarks() {
        return this.totalMarks;
    }
}
