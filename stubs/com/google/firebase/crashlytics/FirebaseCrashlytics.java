// Stand-in for the Firebase Crashlytics SDK (com.google.firebase:firebase-crashlytics, not served by the registry).
// Only the public members the app calls; it keeps what it is given in memory where a test can read it.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps logs, recorded exceptions, custom keys, the user id and the collection flag in memory on
 * one shared instance, and sends nothing, where the SDK reports them to the Crashlytics service;
 * the readers for tests return copies.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> recordedExceptions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile Boolean collectionEnabled;
    private volatile String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logs.add(message);
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) recordedExceptions.add(throwable);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, String.valueOf(value));
    }

    public void setCustomKey(String key, long value) {
        customKeys.put(key, String.valueOf(value));
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setCrashlyticsCollectionEnabled(Boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Until a setter is called, and after a null is set, this stub reports false, while the SDK
     * falls back to the manifest and app-wide data-collection settings.
     */
    public boolean isCrashlyticsCollectionEnabled() {
        return Boolean.TRUE.equals(collectionEnabled);
    }

    // Readers for tests.
    public List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    public List<Throwable> getRecordedExceptions() {
        return new ArrayList<>(recordedExceptions);
    }

    public Map<String, String> getCustomKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    public String getUserId() {
        return userId;
    }
}
