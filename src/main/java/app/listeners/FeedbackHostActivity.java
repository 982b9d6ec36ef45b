package app.listeners;

/**
 * The screen that hosts a session's feedback pages: opens the session's topic feedback
 * (summary), remarks (details) or student ratings (feedback).
 */
public interface FeedbackHostActivity {
    <T> void openSummary(T session);

    <T> void openDetails(T session);

    <T> void openFeedback(T session);
}
