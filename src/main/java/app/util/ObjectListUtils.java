/*
 * Holds the sort orders for LPCountListModel and StudentPojo rows as seven comparators, created
 * once as static constants so callers can reuse them. It also offers a reflection check that
 * reports whether any two items of a list agree on every named field.
 */
package app.util;

import in.privevex.models.LPCountListModel;
import in.privevex.models.StudentPojo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;

public class ObjectListUtils {

    public static final Comparator<LPCountListModel> subjectNameAscComparator = new SubjectNameComparator();
    public static final Comparator<LPCountListModel> subjectNameDescComparator = new SubjectNameDescComparator();
    public static final Comparator<LPCountListModel> lpTitleAscComparator = new LpTitleAscComparator();
    public static final Comparator<LPCountListModel> lpTitleDescComparator = new LpTitleDescComparator();
    public static final Comparator<LPCountListModel> lpStatusAscComparator = new LpStatusAscComparator();
    public static final Comparator<LPCountListModel> lpStatusDescComparator = new LpStatusDescComparator();
    public static final Comparator<StudentPojo> rollNoComparator = new RollNoComparator();

    /**
     * Returns true as soon as some pair of items i < j agrees on every field in fieldSet. Strings
     * are trimmed and compared ignoring case, so " abc " matches "ABC"; other values use equals,
     * and two nulls count as equal. An empty or one-item list gives false, while an empty fieldSet
     * gives true for any two items.
     */
    public <T> boolean hasDuplicateFields(ArrayList<T> object, HashSet<String> fieldSet) {
        try {
            int size = object.size();

            for (int i = 0; i < size; i++) {
                for (int j = i + 1; j < size; j++) {
                    // Counts the fields on which the current pair agrees; the pair is a match only
                    // when this count equals the size of fieldSet.
                    int isElementInBirthdayListCounter = 0;
                    for (String fieldName : fieldSet) {
                        // getDeclaredField searches only the item's own class, so an inherited or
                        // unknown field name throws NoSuchFieldException and ends the whole check
                        // with false.
                        Field firstObjectField = object.get(i).getClass().getDeclaredField(fieldName);
                        Field secondObjectField = object.get(j).getClass().getDeclaredField(fieldName);

                        // setAccessible lets private fields be read.
                        firstObjectField.setAccessible(true);
                        secondObjectField.setAccessible(true);

                        Object firstObjectValue = firstObjectField.get(object.get(i));
                        Object secondObjectValue = firstObjectField.get(object.get(j));

                        String firstValueMessage = "FirstObjectValue  Declaration  = " + firstObjectValue;
                        String secondValueMessage = "SecondObjectValue Declaration  = " + secondObjectValue;

                        if (firstObjectValue instanceof String && (firstObjectValue != null && secondObjectValue != null)) {
                            if (firstObjectValue.toString().trim().equalsIgnoreCase(secondObjectValue.toString().trim())) {
                                isElementInBirthdayListCounter++;
                            }
                        } else {
                            if (firstObjectValue == null ? secondObjectValue == null : firstObjectValue.equals(secondObjectValue)) {
                                isElementInBirthdayListCounter++;
                            }
                        }
                    }

                    if (isElementInBirthdayListCounter == fieldSet.size()) {
                        return true;
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
            throwable.printStackTrace();
        }

        return false;
    }
}
