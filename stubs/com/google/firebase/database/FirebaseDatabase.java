// Stand-in for Firebase Realtime Database (com.google.firebase.database), whose artifact the registry does not serve.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A database kept in this process's memory: a value written at a path with setValue is what get()
 * reads back at that path; a path nothing was written to reads as an empty snapshot.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Map<String, Object> values = new ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The reference of a path from the root, such as "merchant". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, "").child(path);
    }
}
