/*
 * Comparator that orders LPCountListModel items by activity type name, descending and ignoring
 * case. It maps each parsed learningParametertype through CommonUtils.getActivityTypeName, the
 * same key the ascending comparator uses.
 */
package app.ui;

import app.util.CommonUtils;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public class LearningTypeDescComparator implements Comparator{


    @Override
    public int compare(Object lpCountListLessBen1, Object lpCountListLessBen2) {

        LPCountListModel lpCountListLessBen_1 = (LPCountListModel) lpCountListLessBen1;
        LPCountListModel lpCountListLessBen_2 = (LPCountListModel) lpCountListLessBen2;

        String LPCount1 = CommonUtils.getActivityTypeName(Integer.parseInt(lpCountListLessBen_1.getLearningParametertype()));
        String LPCount2 = CommonUtils.getActivityTypeName(Integer.parseInt(lpCountListLessBen_2.getLearningParametertype()));
        // Swapping the operands reverses the order: "quiz" sorts before "Assignment".
        return LPCount2.toLowerCase().compareTo(LPCount1.toLowerCase());

    }

    /**
     * The fragment argument is accepted but not stored.
     */
    public LearningTypeDescComparator(FacultyEvaluationFragment fragment) {
    }

}
