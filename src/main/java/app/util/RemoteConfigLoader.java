package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import b.x.O;

import c.f.a.a.i.e.Za;
import c.f.a.a.i.e.db;
import c.f.a.a.i.e.fb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import in.privevex.management.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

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
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        long minimumFetchInterval = this.cacheExpirationSeconds;
        // Negative intervals are rejected before the settings are built.
        if (minimumFetchInterval < 0L) {
            throw new IllegalArgumentException(new StringBuilder(109)
                    .append("Minimum interval between fetches has to be a non-negative number. ").append(minimumFetchInterval)
                    .append(" is an invalid argument").toString());
        }
        settingsBuilder.c_4 = minimumFetchInterval;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        this.configSettings = settings;
        FirebaseRemoteConfig configForSettings = this.firebaseConfig;
        O.a(configForSettings.c_4, new c.f.b.j.m(configForSettings, this.configSettings));
        FirebaseRemoteConfig config = this.firebaseConfig;
        Context context = config.a;
        // Duplicate keys in the XML keep the last value, since HashMap.put replaces.
        Map<String, String> defaults = new HashMap<>();
        // Read the key/value entries of the defaults XML resource
        try {
            Resources resources = context.getResources();
            String errorMessage;
            if (resources == null) {
                errorMessage = "Could not find the resources of the current context while trying to set defaults from an XML.";
                Log.e("FirebaseRemoteConfig", errorMessage);
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                if (xml != null) {
                    int eventType = xml.getEventType();
                    String currentTag = null;
                    String key = null;
                    String value = null;
                    // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG, 4 = TEXT
                    for (; eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            currentTag = xml.getName();
                        } else if (eventType == 3) {
                            if (xml.getName().equals("entry")) {
                                // An entry missing its key or value is logged and skipped. Both
                                // are reset after each entry so nothing carries into the next one.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Clearing the tag at every end tag means text after a closing tag is
                            // not taken as a key or value.
                            currentTag = null;
                        } else if (eventType == 4 && currentTag != null) {
                            int tagIndex = -1;
                            // The hash codes are compared first and equals confirms the match.
                            // Text under any other tag is logged as unexpected.
                            int hashCode = currentTag.hashCode();
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && currentTag.equals("value")) {
                                    tagIndex = 1;
                                }
                            } else if (currentTag.equals("key")) {
                                tagIndex = 0;
                            }
                            if (tagIndex != 0) {
                                if (tagIndex != 1) {
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    value = xml.getText();
                                }
                            } else {
                                key = xml.getText();
                            }
                        }
                    }
                } else {
                    errorMessage = "The XML referenced by the resourceId could not be found while trying to set defaults from an XML.";
                    Log.e("FirebaseRemoteConfig", errorMessage);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // This runs even when the map is empty because the resources or the XML were missing.
        try {
            fb containerBuilder = db.a();
            containerBuilder.a(defaults);
            db defaultsContainer = containerBuilder.a();
            Za defaultsCache = config.f;
            defaultsCache.b(defaultsContainer);
            defaultsCache.a(defaultsContainer, false);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }
    }
}
