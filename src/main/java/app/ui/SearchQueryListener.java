package app.ui;

import androidx.appcompat.widget.SearchView;

import app.adapters.StudentAdapter;

import g.b.b.d_2;

/**
 * Filters the student adapter as the query text changes. Submit only consumes the event.
 */
public final class SearchQueryListener implements SearchView.c_2 {
    public final LpAllocationFragment fragment;

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A null query throws NullPointerException.
        if (query == null) {
            d_2.a("query");
            throw null;
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText == null) {
            d_2.a("newText");
            throw null;
        }
        // Before the adapter exists, typing is ignored but still reported as handled.
        if (LpAllocationFragment.getStudentAdapter(fragment) != null) {
            StudentAdapter studentAdapter = LpAllocationFragment.getStudentAdapter(fragment);
            if (studentAdapter != null) {
                studentAdapter.getFilter().filter(newText);
            } else {
                d_2.c();
                throw null;
            }
        }
        return true;
    }

    public SearchQueryListener(LpAllocationFragment fragment) {
        this.fragment = fragment;
    }
}
