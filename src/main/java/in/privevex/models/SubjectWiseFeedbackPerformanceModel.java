/*
 * Groups one subject's id, name and color value with its list of per-parameter average score
 * entries. The four-argument constructor stores the given list reference itself, so later changes
 * to that list show up through getParametersScoresList.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class SubjectWiseFeedbackPerformanceModel {
    public  ArrayList<ViewAverageParameterWiseScoreModel> parametersScoresList;
    public int subjectId;
    public int subjectColor;

    public final int getSubjectId() {
        return this.subjectId;
    }

    public final void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String subjectName;

    public final ArrayList<ViewAverageParameterWiseScoreModel> getParametersScoresList() {
        return this.parametersScoresList;
    }

    public final void setParametersScoresList(ArrayList<ViewAverageParameterWiseScoreModel> parametersScoresList) {
        this.parametersScoresList = parametersScoresList;
    }

    public final int getSubjectColor() {
        return this.subjectColor;
    }

    public final void setSubjectColor(int subjectColor) {
        this.subjectColor = subjectColor;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public SubjectWiseFeedbackPerformanceModel(int subjectId, String subjectName, int subjectColor, ArrayList<ViewAverageParameterWiseScoreModel> list) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.subjectColor = subjectColor;
        this.parametersScoresList = list;
    }

    public SubjectWiseFeedbackPerformanceModel() {
        // Fills in 0, an empty name, 0 and a fresh empty list, so a default instance returns a
        // non-null list until a caller sets null.
        this(0, "", 0, new ArrayList<>());
    }
}
