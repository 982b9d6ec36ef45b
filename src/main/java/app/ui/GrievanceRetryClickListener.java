/*
 * Retry click handler for GrievanceFragment: a tap asks the fragment to fetch grievances again for
 * the page number it currently holds.
 */
package app.ui;

import android.view.View;

public final class GrievanceRetryClickListener implements View.OnClickListener {
    public final GrievanceFragment owner;


    public GrievanceRetryClickListener(GrievanceFragment owner) {
        this.owner = owner;
    }


    /**
     * Refetches the current page without changing the page number.
     */
    @Override public final void onClick(View it) {
            GrievanceFragment.fetchGrievancesFor(owner, GrievanceFragment.getPageNumber(owner));
    }
}
