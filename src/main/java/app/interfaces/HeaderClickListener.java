package app.interfaces;

/**
 * A screen that lists sessions under date headers and reacts to a tapped header.
 */
public interface HeaderClickListener {
    void onHeaderClick(int position);
}
