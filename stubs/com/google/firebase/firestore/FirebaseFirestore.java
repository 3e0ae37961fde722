// Stand-in for Cloud Firestore (com.google.firebase.firestore), whose artifact the registry does not serve.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A document store kept in this process's memory: the fields set on a document are what get()
 * reads back; a document nothing was set on reads as a snapshot that does not exist.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, FirestorePaths.check(collectionPath));
    }
}
