/*
 * Pull-to-refresh on the internship screen reloads it through the same call the auth token
 * receiver makes on success.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final InternshipFragment owner;

    public SwipeRefreshListener(InternshipFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        this.owner.refreshInternship();
    }
}
