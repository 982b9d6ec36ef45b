/*
 * Sorts LPCountListModel rows by title in descending order, ignoring case. It swaps the operands
 * of the ascending comparison; a null title throws NullPointerException.
 */
package app.util;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public final class LpTitleDescComparator implements Comparator {
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        LPCountListModel firstLearningOutcome = (LPCountListModel) firstObject;
        LPCountListModel secondLearningOutcome = (LPCountListModel) secondObject;

        return secondLearningOutcome.getLpTitle().toLowerCase().
                compareTo(firstLearningOutcome.getLpTitle().toLowerCase());
    }
}
