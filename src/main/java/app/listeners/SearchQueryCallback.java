package app.listeners;

/**
 * Told the new total whenever a marks entry changes.
 */
public interface SearchQueryCallback {
    void onTotalChanged(String total);
}
