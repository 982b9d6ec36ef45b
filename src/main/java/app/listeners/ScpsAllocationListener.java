package app.listeners;

import java.util.ArrayList;

import in.privevex.models.StudentPojo;

/**
 * The lesson plan allocation screen, told what each of its steps chose: timings, students,
 * sector/product/company/service, and the final confirmation.
 */
public interface ScpsAllocationListener {
    void onTimingsAllocated(String allocateDate, String allocateTime, String deadLineDate,
                            String deadLineTime, String evaluationTime, String evaluationDate,
                            String groupName, String facultyId, boolean online, boolean isGroup);

    void onStudentsAllocated(ArrayList<StudentPojo> students, String batchId);

    void submitAllocation(String sectorId, String productId, String companyId, String topic,
                          String serviceId);

    void onAllocationConfirmed();
}
