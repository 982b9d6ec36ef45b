package app.listeners;

import java.util.HashMap;

/**
 * The grievance list, told the filters chosen in its filter sheet and how many are set.
 */
public interface FilterListener {
    void applyFilters(HashMap<String, String> filters, int count);
}
