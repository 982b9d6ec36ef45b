/*
 * Filters the owner's list as the search text changes. Submit is left to the search view's default
 * handling.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

public class EvaluationParamSearchListener implements SearchView.OnQueryTextListener {
    public final EvaluationParamFragment owner;

    public EvaluationParamSearchListener(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to SearchView's own handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter can be null before data arrives. Text typed then is not filtered.
        if (EvaluationParamFragment.getBaseAdapter(owner) != null) {
            EvaluationParamFragment.getBaseAdapter(owner).getFilter().filter(newText);
        }
        // True marks the change as handled.
        return true;
    }
}
