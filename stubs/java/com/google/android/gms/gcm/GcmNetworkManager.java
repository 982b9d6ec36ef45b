// Stand-in for Google Play services' GcmNetworkManager (play-services-gcm), which no registry
// serves: it runs each scheduled task once, at the end of its execution window (so a task that
// reschedules itself after a failure does not run again at once), by starting the task's
// GcmTaskService with the task's tag. Network requirements are not watched.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static GcmNetworkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application)
            instance = new GcmNetworkManager(application);
        return instance;
    }

    public void schedule(final Task task) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, task.service)
                        .setAction(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK).putExtra(GcmTaskService.EXTRA_TAG, task.tag));
            }
        }, task.windowEnd * 1000L);
    }
}
