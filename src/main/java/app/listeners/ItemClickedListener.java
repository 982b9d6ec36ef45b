package app.listeners;

/**
 * Told the position of the row tapped in a student, participant or leave list.
 */
public interface ItemClickedListener {
    void onItemClicked(int position);
}
