/*
 * Sorts LPCountListModel rows by subject name in descending order, ignoring case, by swapping the
 * operands of an ascending comparison. A null subject name throws NullPointerException.
 */
package app.util;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public final class SubjectNameDescComparator implements Comparator {
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        LPCountListModel firstLearningOutcome = (LPCountListModel) firstObject;
        LPCountListModel secondLearningOutcome = (LPCountListModel) secondObject;

        return secondLearningOutcome.getSubjectName().toLowerCase().
                compareTo(firstLearningOutcome.getSubjectName().toLowerCase());
    }
}
