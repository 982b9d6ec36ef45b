package app.util;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import in.privevex.management.R;

/**
 * Sets the minimum fetch interval on the shared FirebaseRemoteConfig and loads default values from
 * R.xml.remote_config_defaults. All the work happens in the constructor.
 */
public final class RemoteConfigLoader {
    public final FirebaseRemoteConfigSettings configSettings;
    public final long cacheExpirationSeconds;
    public final FirebaseRemoteConfig firebaseConfig;

    public RemoteConfigLoader() {
        // 43200 seconds is 12 hours; this value becomes the minimum interval between fetches.
        this.cacheExpirationSeconds = 43200;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        this.firebaseConfig = remoteConfig;
        // A negative interval is rejected by the builder with IllegalArgumentException.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(this.cacheExpirationSeconds).build();
        this.configSettings = settings;
        this.firebaseConfig.setConfigSettingsAsync(this.configSettings);
        // The key/value entries of the defaults XML become the default values; an entry missing
        // its key or value is skipped, and a duplicate key keeps the last value.
        this.firebaseConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The fetched values decide the two features the screens read from the preferences.
        Task<Boolean> fetch = this.firebaseConfig.fetchAndActivate();
        fetch.addOnCompleteListener(new AwsS3Callback<Boolean>(this));
        fetch.addOnCompleteListener(new LinkSubmissionCallback<Boolean>(this));
    }
}
