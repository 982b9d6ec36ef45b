/*
 * Declares saving a subject's ids, name, type and color, and looking up its batch or pattern id by
 * subject id.
 */
package app.datastore;


/**
 * What SubjectDao offers its callers.
 */
public interface SubjectStore {
    void insertSubject(String subjectId, String subjectName, String batchId, String patternId, String subjectType, String colorCode);

    String getBatchId(String subjectId);

    String getPatternId(String subjectId);
}
