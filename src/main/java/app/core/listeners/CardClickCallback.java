package app.core.listeners;

/**
 * Tap on a card or on one of its views: the item, its position and the tapped view's id.
 */
public interface CardClickCallback {
    <T> void onCardClick(T item, int position, int viewId);
}
