/*
 * Raw comparator that orders session models by student user id, using the ids' compareTo; the
 * constructor does not keep its activity argument.
 */
package app.listeners;

import in.privevex.activities.ClassParticipantActivity;
import in.privevex.models.StudentClassParticipantSessionModel;

import java.util.Comparator;

public class StudentSessionIdComparator implements Comparator {
    public StudentSessionIdComparator( ClassParticipantActivity activity) {
    }

    @Override
    public int compare(Object a, Object b) {
        // An element of any other type fails the cast with ClassCastException.
        return (((StudentClassParticipantSessionModel) a).getStudentUserId()).compareTo(((StudentClassParticipantSessionModel) b).getStudentUserId());
    }
}
