package app.interfaces;

/**
 * A teaching or corporate experience screen, told by its list to open a row's editor, to show
 * the add dialog (for a designation or a college) and to scroll to a row. A screen takes only the
 * calls its list makes; the rest do nothing.
 */
public interface ExperienceListCallback {
    default <T> void openEditor(T item, int position) {
    }

    default void showAddDialog(boolean isDesignation) {
    }

    default void scrollToPosition(int position) {
    }
}
