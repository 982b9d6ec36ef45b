// Stand-in for Google Play services' GCM TaskParams (see GcmNetworkManager): the task's tag.
package com.google.android.gms.gcm;

public class TaskParams {
    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
