package app.interfaces;

/**
 * Marker for the mentees screen handed to its attendance adapter; the row listeners cast it to
 * the screen to open a mentee's menu.
 */
public interface MenteeCallback {
}
