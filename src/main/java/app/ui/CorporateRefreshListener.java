/*
 * Swipe-to-refresh handler that reloads the corporate experience list by calling
 * FacultyCorporateExperienceFragment.callFetchExperiences on the fragment given at construction.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CorporateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FacultyCorporateExperienceFragment owner;

    public CorporateRefreshListener(FacultyCorporateExperienceFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        FacultyCorporateExperienceFragment.callFetchExperiences(owner);
    }
}
