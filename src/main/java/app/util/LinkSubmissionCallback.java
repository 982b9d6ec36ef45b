/*
 * Copies the allow_link_submission flag into the app preferences once the remote-config
 * fetch-and-activate task completes. Screens that read the preference then see the fetched value,
 * or the default.
 */
package app.util;

import app.database.AppPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LinkSubmissionCallback<TResult> implements OnCompleteListener<Boolean> {
    /**
     * Loader that started the fetch; its firebaseConfig holds the activated values read on
     * completion.
     */
    public final RemoteConfigLoader remoteConfigLoader;

    /**
     * The flag is stored under ENABLE_LINK_SUBMISSION. Whenever task.isSuccessful() returns false, false is
     * written, replacing any value stored earlier.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        boolean allowLinkSubmission;
        if (task.isSuccessful()) {
            // getBoolean returns the activated value for this key, or the default set from the
            // loader's defaults XML.
            allowLinkSubmission = remoteConfigLoader.firebaseConfig.getBoolean("allow_link_submission");
            String message = "Firebase allowLinkSubmission ----- " + allowLinkSubmission;
        } else {
            allowLinkSubmission = false;
        }
        AppPreferences.putBooleanPreference("ENABLE_LINK_SUBMISSION", allowLinkSubmission);
    }

    public LinkSubmissionCallback(RemoteConfigLoader remoteConfigLoader) {
        this.remoteConfigLoader = remoteConfigLoader;
    }
}
