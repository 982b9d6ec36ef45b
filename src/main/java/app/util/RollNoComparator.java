/*
 * Orders students by roll number in natural order. Each roll number is split into runs of digits
 * and runs of other characters, and runs at the same position are compared in turn: digit runs by
 * numeric value, the rest as text. So "A9" sorts before "A10" because 9 < 10, whereas plain text
 * order would put "A10" first.
 */
package app.util;

import in.privevex.models.StudentPojo;

import java.util.Comparator;

public final class RollNoComparator implements Comparator {

    @Override
    public final int compare(Object firstObject, Object secondObject) {
        StudentPojo firstStudent = (StudentPojo) firstObject;
        StudentPojo secondStudent = (StudentPojo) secondObject;

        String firstStudentRollNo = firstStudent.getRollNo();
        String secondStudentRollNo = secondStudent.getRollNo();

        // A null roll number on either side makes the pair compare as equal.
        if (secondStudentRollNo == null || firstStudentRollNo == null)
            return 0;
        int lengthFirst = firstStudentRollNo.length();
        int lengthSecond = secondStudentRollNo.length();
        int index1 = 0;
        int index2 = 0;
        while (index1 < lengthFirst && index2 < lengthSecond) {
            char ch1 = firstStudentRollNo.charAt(index1);
            char ch2 = secondStudentRollNo.charAt(index2);
            // Buffers sized to the whole roll number each collect one run, starting from the
            // current index.
            char[] space1 = new char[lengthFirst];
            char[] space2 = new char[lengthSecond];
            int i1 = 0;
            int i2 = 0;
            // Keeps taking characters while each one's digit-ness matches the run's first
            // character, stopping at the end of the text.
            do {
                space1[i1++] = ch1;
                index1++;
                if (index1 >= lengthFirst)
                    break;
                ch1 = firstStudentRollNo.charAt(index1);
            } while (Character.isDigit(ch1) == Character.isDigit(space1[0]));
            do {
                space2[i2++] = ch2;
                index2++;
                if (index2 >= lengthSecond)
                    break;
                ch2 = secondStudentRollNo.charAt(index2);
            } while (Character.isDigit(ch2) == Character.isDigit(space2[0]));

            String str1 = new String(space1, 0, i1);
            String str2 = new String(space2, 0, i2);
            int result;
            if (Character.isDigit(space1[0]) && Character.isDigit(space2[0])) {
                // each string holds only its run, without the '\0' padding; a digit run past the int range
                // throws NumberFormatException.
                Integer firstNumber = Integer.parseInt(str1.trim());
                Integer secondNumber = Integer.parseInt(str2.trim());
                result = firstNumber.compareTo(secondNumber);
            } else {
                // A digit run against a letter run, or two letter runs, compare by character code,
                // so a run starting with '1' sorts before one starting with 'A'.
                result = str1.compareTo(str2);
            }

            if (result != 0)
                return result;
        }
        // When every compared run is equal, the shorter text sorts first: "A01" against "A1" gives
        // 3 - 2 = 1, so "A1" comes first.
        return lengthFirst - lengthSecond;
    }
}
