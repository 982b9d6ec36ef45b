package app.listeners;

import android.view.View;

/**
 * A filter sheet, told when a value of one of its filter rows (the view) is selected or cleared.
 */
public interface FilterSelectionListener {
    <T> void onFilterSelected(View view, T item);

    <T> void onFilterCleared(View view, T item);
}
