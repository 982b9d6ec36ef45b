package app.listeners;

/**
 * Card actions of a profile list (education, specialization, publications): edit, delete and
 * open a card, and the selection reset (-1) after the list is reordered.
 */
public interface AdapterCallbacks {
    <T> void onEditClicked(T item, int position);

    <T> void onDeleteClicked(T item, int position);

    <T> void onCardClick(T item, int position);

    void setSelectedPosition(int position);
}
