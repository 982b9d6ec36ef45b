/*
 * Pairs a section, given by an int id, a name and an int color, with its list of parameter-wise
 * average scores. The only constructor takes all four, so each instance starts with them set.
 */
package in.privevex.models;

import java.util.ArrayList;

public final class SubjectsSectionWiseFeedbackPerformanceModel {

    public int sectionId;
    public String sectionName;
    /**
     * sectionColor has no accessor and parametersScoresList has no setter, so both change only
     * through the public fields. The constructor keeps the caller's list object itself, so later
     * changes to that list show here.
     */
    public int sectionColor;
    public ArrayList<ViewAverageParameterWiseScoreModel> parametersScoresList;

    public SubjectsSectionWiseFeedbackPerformanceModel(int sectionId, String sectionName, int sectionColor, ArrayList<ViewAverageParameterWiseScoreModel> parametersScoresList) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.sectionColor = sectionColor;
        this.parametersScoresList = parametersScoresList;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public final ArrayList<ViewAverageParameterWiseScoreModel> getParametersScoresList() {
        return this.parametersScoresList;
    }
}
