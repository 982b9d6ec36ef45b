package app.interfaces;

/**
 * Marker for the leave list screen handed to its adapter; the row listener casts it to the
 * screen to open a leave.
 */
public interface ItemClickListener {
}
