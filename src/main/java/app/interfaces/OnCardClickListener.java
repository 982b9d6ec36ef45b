package app.interfaces;

/**
 * Tap on a list card: the item (or its position) and the position or tapped view.
 */
public interface OnCardClickListener {
    <T> void onCardClick(T item, int position);
}
