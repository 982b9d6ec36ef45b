package app.interfaces;

/**
 * Told which section was tapped, with the calling screen and the subject and session plan.
 */
public interface ActivityResultListener {
    void openFromSource(String callingSource, String sectionId, String sectionName,
                        String subjectId, String subjectName, String sessionPlanId);
}
