// Stand-in for Firebase Realtime Database (com.google.firebase.database), whose artifact the registry does not serve.
package com.google.firebase.database;

/** The value read at a path, or null when nothing is there. */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }
}
