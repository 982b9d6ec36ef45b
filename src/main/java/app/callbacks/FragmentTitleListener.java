package app.callbacks;

/**
 * Host of a screen's fragments: a fragment hands it its title when it comes into view.
 */
public interface FragmentTitleListener {
    void setTitle(String title, boolean showTitle);
}
