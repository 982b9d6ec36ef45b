// Stand-in for Firebase JobDispatcher, which no registry serves: it runs each scheduled job once,
// at the end of its execution window, by starting the job's service with the job's tag. (A job
// that reschedules itself with a window starting now, as the attendance sync does while offline,
// would otherwise run again at once, over and over.)
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FirebaseJobDispatcher {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pending = new HashMap<>();

    public FirebaseJobDispatcher(Driver driver) {
        this.context = driver.context;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void mustSchedule(final Job job) {
        if (job.replaceCurrent)
            cancel(job.tag);
        Runnable start = new Runnable() {
            @Override
            public void run() {
                pending.remove(job.tag);
                context.startService(new Intent(context, job.service)
                        .setAction(JobService.ACTION_EXECUTE).putExtra(JobService.EXTRA_TAG, job.tag));
            }
        };
        pending.put(job.tag, start);
        handler.postDelayed(start, job.trigger.windowEnd * 1000L);
    }

    public int cancel(String tag) {
        Runnable start = pending.remove(tag);
        if (start == null)
            return 1;
        handler.removeCallbacks(start);
        return 0;
    }
}
