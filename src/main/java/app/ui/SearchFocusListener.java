/*
 * Toggles the total-count label around the student search box. Focus changes are acted on only for
 * the searchStudnet view and only while its query is empty. Gaining focus hides tvTotal, and
 * losing it collapses the search view back to its icon and shows tvTotal again. When text has been
 * typed, focus changes leave both views as they are.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.databinding2.SearchableListBinding;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.management.R;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final LpAllocationFragment owner;

    public SearchFocusListener(LpAllocationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        // Other views sharing this listener fall through untouched.
        if (v.getId() == R.id.searchStudnet) {
            SearchableListBinding searchableListBinding = LpAllocationFragment.getBinding(owner);
            if (searchableListBinding != null) {
                SearchView searchView = searchableListBinding.searchStudnet;
                Intrinsics.checkExpressionValueIsNotNull(searchView, "fragmentLpStudentsAlloca\u2026onBinding!!.searchStudnet");
                // length() <= 0 is the empty-query test; a query of one or more characters skips
                // both branches.
                if (searchView.getQuery().toString().length() <= 0) {
                    if (hasFocus) {
                        SearchableListBinding searchableListBinding2 = LpAllocationFragment.getBinding(owner);
                        if (searchableListBinding2 != null) {
                            TextView textView = searchableListBinding2.tvTotal;
                            Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentLpStudentsAllocationBinding!!.tvTotal");
                            textView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        SearchableListBinding searchableListBinding3 = LpAllocationFragment.getBinding(owner);
                        if (searchableListBinding3 != null) {
                            SearchView searchView2 = searchableListBinding3.searchStudnet;
                            Intrinsics.checkExpressionValueIsNotNull(searchView2, "fragmentLpStudentsAlloca\u2026onBinding!!.searchStudnet");
                            // The search view collapses to its icon before the label is shown, so
                            // the label comes back with the search view closed.
                            searchView2.setIconified(true);
                            SearchableListBinding searchableListBinding4 = LpAllocationFragment.getBinding(owner);
                            if (searchableListBinding4 != null) {
                                TextView textView2 = searchableListBinding4.tvTotal;
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "fragmentLpStudentsAllocationBinding!!.tvTotal");
                                textView2.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
            } else {
                // Each binding lookup raises a null pointer exception when the fragment's binding
                // is absent, rather than skipping the update.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
