package in.privevex.interfaces;

/**
 * A page of a screen's view pager that the screen keeps as its selected page.
 */
public interface PageListener {
}
