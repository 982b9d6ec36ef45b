package app.core.listeners;

/**
 * An expandable filter row, told by its value list when the selection count changes (+1 or -1),
 * when all values are checked or cleared, whether its count should show, and which value was
 * tapped.
 */
public interface FilterItemView {
    void onSelectionCountChanged(int change);

    void onCheckAllChanged(boolean checked, String filter);

    void setEmptyViewVisibility(int visibility);

    void onItemClicked(int position);
}
