// Stand-in for Firebase Storage (com.google.firebase.storage), whose artifact the registry does not serve.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A storage bucket kept on this device: objects are files under a folder in the temporary (cache)
 * folder, so what was uploaded can be downloaded again, and nothing else can.
 */
public class FirebaseStorage {

    private static FirebaseStorage instance;

    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firebase-storage");
        t.setDaemon(true);
        return t;
    });

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(new File(System.getProperty("java.io.tmpdir", "."), "firebase-storage-standin"));
        }
        return instance;
    }

    /** The bucket's root. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Runs the work on the storage thread; the task completes with its result or its exception. */
    static <T> Task<T> runInBackground(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        IO.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    File fileFor(String path) {
        return new File(root, path);
    }
}
