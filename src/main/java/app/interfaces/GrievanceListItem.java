package app.interfaces;

/**
 * A row of a list that mixes kinds of rows (header, item, footer); the adapter picks the view
 * type from getItemType.
 */
public interface GrievanceListItem {
    int getItemType();
}
