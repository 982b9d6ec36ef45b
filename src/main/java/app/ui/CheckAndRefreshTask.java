/*
 * Keeps the owner's last tab index within 0 to 2, then reselects that tab on the UI thread.
 */
package app.ui;

public class CheckAndRefreshTask implements Runnable {
    public final FacultyHomeFragment owner;

    public CheckAndRefreshTask(FacultyHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if(FacultyHomeFragment.getLastIndex(owner) > 2) {
            FacultyHomeFragment.setLastIndex(owner, 0);
        }
        // getActivity() is null once the fragment is detached, and then no reselect is posted.
        if(owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new LastTabSelectRunnable(this));
        }
    }
}
