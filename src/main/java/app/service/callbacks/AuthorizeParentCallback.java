/*
 * Handles the reply to the parent authorization request for the service it was built with.
 */
package app.service.callbacks;

import app.database.AppPreferences;
import app.network.core.ResponseListener;

import in.privevex.services.AuthorizeParent;

/**
 * The server's answer to the parent authorization; only a failure is logged.
 */
public final class AuthorizeParentCallback implements ResponseListener {

    public final AuthorizeParent service;

    public AuthorizeParentCallback(AuthorizeParent service) {
        this.service = service;
    }

    /**
     * A success needs no action, so the reply body is not read.
     */
    @Override
    public void onSuccess(Object responseObject, String message, int requestCode) {
    }

    @Override
    public void onFailure(Object responseObject, String message, int requestCode) {
        // Only the listener's message is logged; the error body and the request code are not
        // recorded.
        AppPreferences.logError("Parent authorization failed: " + message);
    }
}
