/*
 * Comparator that orders leave entries by their start values, ascending, using the start type's
 * own compareTo. Both items must be LeaveDetailsModel or the cast throws.
 */
package app.listeners;

import in.privevex.models.LeaveDetailsModel;

import java.util.Comparator;

public class LeaveStartComparator implements Comparator {

    public LeaveStartComparator(BaseActivity activity) {
    }

    @Override
    public int compare(Object lhsObject, Object rhsObject) {
        LeaveDetailsModel leave1 = (LeaveDetailsModel) lhsObject;
        LeaveDetailsModel leave2 = (LeaveDetailsModel) rhsObject;
        return leave1.getStart().compareTo(leave2.getStart());
    }
}
