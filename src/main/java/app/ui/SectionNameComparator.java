/*
 * Orders SectionModel objects by section name with String.compareTo, which is case-sensitive, so
 * "B" sorts before "a".
 */
package app.ui;

import in.privevex.models.SectionModel;

import java.util.Comparator;

public class SectionNameComparator implements Comparator {
    @Override
    public int compare(Object s1, Object s2) {
        SectionModel sectionModel1 = (SectionModel) s1;
        SectionModel sectionModel2 = (SectionModel) s2;
        // Non-SectionModel arguments throw ClassCastException, and null names throw
        // NullPointerException.
        return sectionModel1.getSectionName().compareTo(sectionModel2.getSectionName());
    }

    /**
     * The fragment argument is not stored.
     */
    public SectionNameComparator(FacultyLeaveHistoryFragment fragment) {}
}
