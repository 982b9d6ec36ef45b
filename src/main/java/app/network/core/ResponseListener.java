package app.network.core;

/**
 * Receives the outcome of a NetworkWrapper request, tagged with the request code the wrapper was
 * built with. On success responseObject is the reply body as text; on failure it is the error body
 * (or "") and message says what went wrong (see ErrorMessages).
 */
public interface ResponseListener {
    void onSuccess(Object responseObject, String message, int requestCode);

    void onFailure(Object responseObject, String message, int requestCode);
}
