package app.interfaces;

/**
 * Marker for the subject page that the subjects screen keeps as its current page.
 */
public interface ApiResponseListener {
}
