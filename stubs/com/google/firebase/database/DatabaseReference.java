// Stand-in for Firebase Realtime Database (com.google.firebase.database), whose artifact the registry does not serve.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A path in the database, such as "merchant/42". */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The reference of a path below this one. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        StringBuilder sb = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.contains(".") || segment.contains("#") || segment.contains("$") || segment.contains("[") || segment.contains("]")) {
                throw new IllegalArgumentException("Invalid path segment: " + segment);
            }
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(segment);
        }
        return new DatabaseReference(database, sb.toString());
    }

    /** Reads the value at this path. */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(key(), database.values.get(path)));
    }

    private String key() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }
}
