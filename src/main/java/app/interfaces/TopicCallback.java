package app.interfaces;

/**
 * The session plan screen, told which action (by its code) was tapped on a topic row.
 */
public interface TopicCallback {
    void onItemAction(int position, int action);
}
