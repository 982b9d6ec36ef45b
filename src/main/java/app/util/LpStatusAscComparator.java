/*
 * Sorts LPCountListModel rows by completion status in ascending text order, ignoring case through
 * toLowerCase. A row whose status is null makes compare throw NullPointerException.
 */
package app.util;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public final class LpStatusAscComparator implements Comparator {
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        LPCountListModel firstLearningOutcome = (LPCountListModel) firstObject;
        LPCountListModel secondLearningOutcome = (LPCountListModel) secondObject;

        return firstLearningOutcome.getLpStatusComplete().toLowerCase()
                .compareTo(secondLearningOutcome.getLpStatusComplete().toLowerCase());
    }
}
