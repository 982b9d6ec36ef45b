// Stand-in for Google Play services' GCM Task (see GcmNetworkManager): the service to start, the
// tag and the window start.
package com.google.android.gms.gcm;

public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    final Class<? extends GcmTaskService> service;
    final String tag;
    final long windowStart;

    Task(Class<? extends GcmTaskService> service, String tag, long windowStart) {
        this.service = service;
        this.tag = tag;
        this.windowStart = windowStart;
    }

    public String getTag() {
        return tag;
    }
}
