/*
 * Comparator that orders LPCountListModel items by activity type name, ascending and ignoring
 * case. Each item's learningParametertype is parsed as an int and mapped through
 * CommonUtils.getActivityTypeName. A non-numeric type throws NumberFormatException.
 */
package app.ui;

import app.util.CommonUtils;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public class LearningTypeAscComparator implements Comparator{


    @Override
    public int compare(Object o1, Object o2) {
        LPCountListModel lpCountListModel1 = (LPCountListModel) o1;
        LPCountListModel lpCountListModel2 = (LPCountListModel) o2;
        String LPCount1 = CommonUtils.getActivityTypeName(Integer.parseInt(lpCountListModel1.getLearningParametertype()));
        String LPCount2 = CommonUtils.getActivityTypeName(Integer.parseInt(lpCountListModel2.getLearningParametertype()));
        // Lowercasing both names makes the order ignore case: "Assignment" sorts before "quiz".
        return LPCount1.toLowerCase().compareTo(LPCount2.toLowerCase());

    }

    /**
     * The fragment argument is accepted but not stored.
     */
    public LearningTypeAscComparator(FacultyEvaluationFragment fragment) {
    }
}
