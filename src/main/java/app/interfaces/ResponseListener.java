package app.interfaces;

/**
 * Marker for the attendance calendar handed to its date strip; a tapped date is passed back to
 * that screen.
 */
public interface ResponseListener {
}
