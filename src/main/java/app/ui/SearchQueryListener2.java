package app.ui;

import androidx.appcompat.widget.SearchView;

public class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    public final EvaluationParamFragment owner;

    public SearchQueryListener2(EvaluationParamFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (EvaluationParamFragment.getBaseAdapter(owner) != null) {
            EvaluationParamFragment.getBaseAdapter(owner).getFilter().filter(newText);
        }
        return true;
    }
}
