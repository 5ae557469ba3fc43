// Stand-in for Firebase Remote Config's client (not served by any registry reached here). The values
// that the server would serve are read from the .properties file named by the system property
// remote.config.file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String SERVED_FILE_PROPERTY = "remote.config.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched = null;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Fails when no file is named or it can't be read; the values stay fetched until activated.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored, where Firebase may answer from its cache.
        String path = System.getProperty(SERVED_FILE_PROPERTY);
        if (path == null) {
            return new Task<>(false);
        }
        Properties served = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            served.load(in);
        } catch (IOException e) {
            return new Task<>(false);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : served.stringPropertyNames()) {
            values.put(key, served.getProperty(key));
        }
        fetched = values;
        return new Task<>(true);
    }

    /**
     * Makes the last fetched values active; false when nothing was fetched since the last call.
     */
    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        // Only "true" counts here; Firebase also takes 1, yes or on.
        return Boolean.parseBoolean(getString(key).trim());
    }
}
