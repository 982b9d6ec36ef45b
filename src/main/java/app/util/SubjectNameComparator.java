/*
 * Orders LPCountListModel items by subject name, ignoring case by lowercasing both names in the
 * default locale. An argument of any other type fails the cast.
 */
package app.util;

import in.privevex.models.LPCountListModel;

import java.util.Comparator;

/**
 * Comparator to compare name of model
 */
public final class SubjectNameComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {

        LPCountListModel modelA = (LPCountListModel) a;
        LPCountListModel modelB = (LPCountListModel) b;

        return modelA.getSubjectName().toLowerCase().compareTo(modelB.getSubjectName()
                .toLowerCase());
    }
}
