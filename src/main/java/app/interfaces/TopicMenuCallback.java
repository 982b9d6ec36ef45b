package app.interfaces;

/**
 * The session plan screen, told that a topic row's menu was tapped.
 */
public interface TopicMenuCallback {
    void onMenuClick(int position);
}
