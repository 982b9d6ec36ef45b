/*
 * Response listener that discards every result, for requests whose outcome needs no handling.
 */
package app.service.callbacks;


import app.network.core.ResponseListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * A callback which does nothing.
 */
public final class NoOpCallback implements ResponseListener {

    /**
     * Only the Kotlin null checks run, so a null argument still throws even though nothing else
     * happens.
     */
    @Override
    public void onSuccess(Object responseObject, String successMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(successMsg, "message");
    }

    @Override
    public void onFailure(Object responseObject, String failureMsg, int requestCode) {
        Intrinsics.checkParameterIsNotNull(responseObject, "responseObject");
        Intrinsics.checkParameterIsNotNull(failureMsg, "message");
    }
}
