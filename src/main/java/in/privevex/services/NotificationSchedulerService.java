package in.privevex.services;

import c.d.a.t;
import c.d.a.x;

import kotlin.NotImplementedError;

/**
 * Both overrides throw NotImplementedError on every call, so neither ever returns a value.
 */
public final class NotificationSchedulerService extends x {
    @Override
    public boolean a(t parameters) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

    @Override
    public boolean b(t parameters) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
