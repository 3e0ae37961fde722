// Stand-in for Firebase Storage (com.google.firebase.storage), whose artifact the registry does not serve.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A path in the bucket, such as "images/42". */
public class StorageReference {

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference of a path below this one; "." and ".." segments are refused. */
    public StorageReference child(String pathString) {
        if (pathString == null || pathString.trim().isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder sb = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.equals(".") || segment.equals("..")) {
                throw new IllegalArgumentException("Invalid path segment: " + segment);
            }
            if (sb.length() > 0) {
                sb.append('/');
            }
            sb.append(segment);
        }
        return new StorageReference(storage, sb.toString());
    }

    /** A Uri the object can be read from; fails when nothing was uploaded to this path. */
    public Task<Uri> getDownloadUrl() {
        File file = storage.fileFor(path);
        return FirebaseStorage.runInBackground(() -> {
            if (path.isEmpty() || !file.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            // The query makes the Uri change with each upload, so image caches do not hold on to an old one.
            return Uri.fromFile(file).buildUpon().appendQueryParameter("v", Long.toString(file.lastModified())).build();
        });
    }

    /** Stores the bytes at this path, replacing what was there. */
    public UploadTask putBytes(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes cannot be null");
        }
        byte[] copy = bytes.clone();
        File file = storage.fileFor(path);
        return new UploadTask(FirebaseStorage.runInBackground(() -> {
            if (path.isEmpty()) {
                throw new IllegalArgumentException("Cannot upload to the root reference");
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File tmp = new File(file.getPath() + ".part");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(copy);
            }
            if (!tmp.renameTo(file)) {
                file.delete();
                if (!tmp.renameTo(file)) {
                    throw new IOException("Cannot write " + file);
                }
            }
            return new UploadTask.TaskSnapshot();
        }));
    }
}
