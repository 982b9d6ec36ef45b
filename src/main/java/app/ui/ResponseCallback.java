package app.ui;

/**
 * A screen that takes the server's replies for its rows' actions.
 */
public interface ResponseCallback {
}
