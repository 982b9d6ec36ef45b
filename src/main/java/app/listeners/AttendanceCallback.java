package app.listeners;

/**
 * Marker for the screen or dialog state that an attendance adapter is handed; adapters cast it
 * to the concrete type they need.
 */
public interface AttendanceCallback {
}
