package app.callbacks;

/**
 * The screen behind a paged list adapter (LPCountAdapter): the adapter hands its card clicks to it.
 */
public interface LoadListener {
}
