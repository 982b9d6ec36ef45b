/*
 * Registers a JobDispatcher job service whose onStartJob and onStopJob both throw Kotlin's
 * NotImplementedError, so neither returns a value to the dispatcher.
 */
package in.privevex.services;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import kotlin.NotImplementedError;

public final class NotificationSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters parameters) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
