/*
 * Declares three student-allocation calls: set one student's allocation, list allocated students,
 * and count a section's unallocated students.
 */
package app.dao;

import in.privevex.models.StudentPojo;
import java.util.ArrayList;


/**
 * What StudentAllocationDao offers its callers.
 */
public interface StudentDao {
    int updateAllocation(String studentId, String SectionId, int allocated, String isGroupSession);

    ArrayList<StudentPojo> getAllocatedStudents(int allocated, String isGroupSession);

    int countUnallocated(String sectionId);
}
