/*
 * Sorts LPCountListModel rows by title in ascending text order, ignoring case through toLowerCase.
 * A row whose title is null makes compare throw NullPointerException.
 */
package app.util;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

public final class LpTitleAscComparator implements Comparator {
    @Override
    public final int compare(Object firstObject, Object secondObject) {
        LPCountListModel firstLearningOutcome = (LPCountListModel) firstObject;
        LPCountListModel secondLearningOutcome = (LPCountListModel) secondObject;

        return firstLearningOutcome.getLpTitle().toLowerCase().
                compareTo(secondLearningOutcome.getLpTitle().toLowerCase());
    }
}
