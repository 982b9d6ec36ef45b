package app.core.listeners;

import in.privevex.models.StudentPojo;

/**
 * The students page of lesson plan allocation: told when a student's allocation box is ticked
 * (+1) or cleared (-1).
 */
public interface AllocationCheckboxFragment {
    void updateStudentAllocation(StudentPojo pojo, int updateCount);
}
