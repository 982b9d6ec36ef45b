package app.interfaces;

/**
 * Marker for the session plan screen handed to its topic adapter.
 */
public interface TopicListener {
}
