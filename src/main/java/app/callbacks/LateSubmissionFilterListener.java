package app.callbacks;

/**
 * The late submission requests screen, told the filters chosen in its filter sheet.
 */
public interface LateSubmissionFilterListener {
    void applyFilter(String startDate, String endDate, String assessmentType, int batchId,
                     String status, int courseId, int subjectId, Integer categoryId);
}
