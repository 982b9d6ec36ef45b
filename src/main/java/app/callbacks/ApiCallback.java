package app.callbacks;

/**
 * Receives every reply or error of an ApiRequester call, with the tag the requester was built
 * with, so that one callback can tell its calls apart.
 */
public interface ApiCallback {
    void onApiResponse(boolean isError, Object response, int tag);
}
