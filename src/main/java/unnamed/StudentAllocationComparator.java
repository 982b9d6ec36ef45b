/*
 * Orders StudentPojo items by their allocation value, compared as the text that String.valueOf
 * produces. Because the comparison is on strings, the order is lexical, not numeric: "10" sorts
 * before "9".
 */
package unnamed;

import in.privevex.models.StudentPojo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class StudentAllocationComparator<T> implements Comparator<T> {

    /**
     * DESCENDING (order 0) compares the second argument's text against the first, reversing
     * ASCENDING (order 1). For values "0" and "1", ascending puts "0" first and descending puts
     * "1" first.
     */
    public static final StudentAllocationComparator DESCENDING = new StudentAllocationComparator<>(0);
    public static final StudentAllocationComparator ASCENDING = new StudentAllocationComparator<>(1);
    public final int order;

    public StudentAllocationComparator(int order) {
        this.order = order;

    }

    @Override
    public final int compare(Object t, Object t1) {
        switch (order) {
            case 0: {
                StudentPojo studentPojo = (StudentPojo) t;
                StudentPojo other = (StudentPojo) t1;
                Intrinsics.checkExpressionValueIsNotNull(other, "t1");
                String otherAllocated = String.valueOf(other.getIsAllocated());
                Intrinsics.checkExpressionValueIsNotNull(studentPojo, "studentPojo");

                // Swapping which side calls compareTo is the only difference between the two
                // orders.
                return otherAllocated.compareTo(String.valueOf(studentPojo.getIsAllocated()));
            }
            case 1: {
                StudentPojo studentPojo = (StudentPojo) t;
                StudentPojo other = (StudentPojo) t1;
                Intrinsics.checkExpressionValueIsNotNull(studentPojo, "studentPojo");
                String allocated = String.valueOf(studentPojo.getIsAllocated());
                Intrinsics.checkExpressionValueIsNotNull(other, "t1");

                return allocated.compareTo(String.valueOf(other.getIsAllocated()));
            }
            default:
                // Order values other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }
}
