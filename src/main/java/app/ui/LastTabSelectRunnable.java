/*
 * Runs on the UI thread for CheckAndRefreshTask and selects the owner's tab at its last index.
 */
package app.ui;

public class LastTabSelectRunnable implements Runnable {
    public final CheckAndRefreshTask host;

    public LastTabSelectRunnable(CheckAndRefreshTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        FacultyHomeFragment.selectTabIndex(host.owner, FacultyHomeFragment.getLastIndex(host.owner));
    }
}
