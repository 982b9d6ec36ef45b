/*
 * Copies the aws_s3_enable flag into the app preferences under ENABLE_AWS_S3 once the
 * remote-config fetch-and-activate task completes. Code that reads the preference then sees the
 * fetched value, or the default.
 */
package app.util;

import app.database.AppPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AwsS3Callback<TResult> implements OnCompleteListener<Boolean> {
    /**
     * Loader that started the task; its firebaseConfig is read on completion, so the activated
     * values are the ones used.
     */
    public final RemoteConfigLoader remoteConfigLoader;

    /**
     * Whenever task.isSuccessful() returns false, ENABLE_AWS_S3 is written as false, replacing any value
     * stored earlier.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        boolean allowAws;
        if (task.isSuccessful()) {
            // getBoolean returns the activated value for this key, or the default set from the
            // loader's defaults XML.
            allowAws = remoteConfigLoader.firebaseConfig.getBoolean("aws_s3_enable");
            String message = "Firebase allowAWS ----- " + allowAws;
        } else {
            allowAws = false;
        }
        AppPreferences.putBooleanPreference("ENABLE_AWS_S3", allowAws);
    }

    public AwsS3Callback(RemoteConfigLoader remoteConfigLoader) {
        this.remoteConfigLoader = remoteConfigLoader;
    }
}
