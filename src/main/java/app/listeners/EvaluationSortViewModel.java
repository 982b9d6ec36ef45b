package app.listeners;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The list screen behind the filter and sort sheets: takes the chosen filters (with the sheet's
 * arguments and the filter count) and the chosen sort option (with the checked view's id).
 */
public interface EvaluationSortViewModel {
    void applyFilters(HashMap<String, ArrayList<String>> filters, Bundle args, int filterCount);

    void onSortOptionSelected(int sortType, int viewId);
}
