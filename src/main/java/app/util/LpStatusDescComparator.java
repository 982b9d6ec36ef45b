/*
 * Sorts LPCountListModel rows by completion status in descending order, ignoring case. It swaps
 * the operands of the ascending comparison; a null status throws NullPointerException.
 */
package app.util;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public final class LpStatusDescComparator implements Comparator {
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        LPCountListModel firstLearningOutcome = (LPCountListModel) firstObject;
        LPCountListModel secondLearningOutcome = (LPCountListModel) secondObject;

        return secondLearningOutcome.getLpStatusComplete().toLowerCase()
                .compareTo(firstLearningOutcome.getLpStatusComplete().toLowerCase());
    }
}
