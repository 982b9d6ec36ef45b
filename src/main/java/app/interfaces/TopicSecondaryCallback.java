package app.interfaces;

/**
 * The session plan screen, asked to open a topic's reference file (with its original file name).
 */
public interface TopicSecondaryCallback {
    void openReferenceFile(String referenceFile, String originalFile);
}
