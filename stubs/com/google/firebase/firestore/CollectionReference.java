// Stand-in for Cloud Firestore (com.google.firebase.firestore), whose artifact the registry does not serve.
package com.google.firebase.firestore;

/** A collection of documents, such as "merchant". */
public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + FirestorePaths.check(documentPath));
    }
}
