package app.network.errors;

/**
 * The message a request fails with when no network is usable or the server could not be reached;
 * screens compare it to show their no-internet state.
 */
public final class ErrorMessages {
    public static String noInternetMessage() {
        return "Network Error";
    }
}
