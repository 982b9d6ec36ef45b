// Stand-in for Google Play services' GCM Task (see GcmNetworkManager): the service to start, the
// tag and the end of its execution window.
package com.google.android.gms.gcm;

public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    final Class<? extends GcmTaskService> service;
    final String tag;
    final long windowEnd;

    Task(Class<? extends GcmTaskService> service, String tag, long windowEnd) {
        this.service = service;
        this.tag = tag;
        this.windowEnd = windowEnd;
    }

    public String getTag() {
        return tag;
    }
}
