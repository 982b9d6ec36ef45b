package app.interfaces;

/**
 * A screen listing a student's subjects; the tapped subject's attendance model is handed back.
 */
public interface SubjectItemListener {
    void onItemClick(Object item);
}
