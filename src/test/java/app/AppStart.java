package app;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start command (not a test: surefire runs it only when asked with -Dtest=AppStart).
 * Robolectric creates the application and launches the launcher activity against the stand-in
 * server; the screens the app opens are followed, and the one it reaches is printed with the texts
 * it shows.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("Started: " + screen.getClass().getSimpleName());
        screen = awaitNext(screen);
        waitUntil("the screen to settle", () -> true);
        System.out.println("Reached: " + screen.getClass().getSimpleName());
        for (String text : texts(screen))
            System.out.println("  " + text);
    }
}
