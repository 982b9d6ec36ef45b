package app.listeners;

/**
 * Told by a list adapter, after it filters or removes rows, which visibility its screen's empty
 * state (or list) should take.
 */
public interface EmptyStateView {
    void setEmptyViewVisibility(int visibility);
}
