/*
 * Runnable that wraps the launch of the activity's inner login background task. Each run creates a
 * new task instance.
 */
package app.listeners;

import android.os.AsyncTask;

import in.privevex.activities.LoginActivity;

/**
 * Starts LoginBackgroundTask on the shared thread pool.
 */
public final class LoginAsyncRunnable implements Runnable {

    public final LoginActivity activity;

    public LoginAsyncRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // An AsyncTask instance runs only once, so a new one is made on each run. The pool
        // executor runs it alongside other tasks instead of one after another.
        activity.new LoginBackgroundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
