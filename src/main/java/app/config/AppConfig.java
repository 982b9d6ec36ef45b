package app.config;

/**
 * App-wide run-time state. isAppInForeground decides whether a pushed notification is posted.
 */
public final class AppConfig {
    public static boolean isAppInForeground;
}
