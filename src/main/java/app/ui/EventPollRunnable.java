/*
 * Runnable that, while its fragment is still attached, loads the latest-event JSON from a raw
 * resource and passes it to FacultyHomeFragment.handleLatestEvents.
 */
package app.ui;

import in.privevex.management.R;

import org.json.JSONObject;

import app.listeners.BaseActivity;

public class EventPollRunnable implements Runnable {
  public final FacultyHomeFragment owner;

  public EventPollRunnable(FacultyHomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Once the fragment is detached, getActivity returns null, so the load is skipped.
    if (owner.isAdded()) {
      JSONObject json = ((BaseActivity) owner.getActivity()).loadJsonResource(R.raw.get_latest_event, -1);
      FacultyHomeFragment.handleLatestEvents(owner, json);
    }
  }
}
