/*
 * Filters the LpAllocationFragment student list as the search text changes. A null argument throws
 * through Intrinsics.checkNotNullParameter.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

import app.adapters.StudentAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final LpAllocationFragment fragment;

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query == null) {
            Intrinsics.checkNotNullParameter(null, "query");
            throw null;
        }
        // Returning true marks the submit as handled, so SearchView takes no default submit action
        // and submitting changes nothing.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText == null) {
            Intrinsics.checkNotNullParameter(null, "newText");
            throw null;
        }
        // Before the fragment has a student adapter, typing is accepted but filters nothing.
        if (LpAllocationFragment.getStudentAdapter(fragment) != null) {
            StudentAdapter studentAdapter = LpAllocationFragment.getStudentAdapter(fragment);
            if (studentAdapter != null) {
                // Each change runs the adapter's Filter with the full current text.
                studentAdapter.getFilter().filter(newText);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        return true;
    }

    public SearchQueryListener(LpAllocationFragment fragment) {
        this.fragment = fragment;
    }
}
