// Stand-in for Firebase Instance ID (com.google.firebase.iid). The registry serves firebase-iid, but the push token it hands out needs Google Play services (and a configured Firebase project), which are not here.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.UUID;

/**
 * Gives this installation an id and a push token. With no Firebase server, both are made here at
 * random on first use and kept in a file in the temporary (cache) folder, so they stay the same
 * across launches until that folder is cleared.
 */
public class FirebaseInstanceId {

    private static final String FILE_NAME = "firebase-iid-standin.properties";
    private static FirebaseInstanceId instance;

    private final String id;
    private final String token;

    private FirebaseInstanceId(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    /** A task that is already complete with this installation's id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        String id = this.id;
        String token = this.token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private static FirebaseInstanceId load() {
        File file = new File(System.getProperty("java.io.tmpdir", "."), FILE_NAME);
        Properties props = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException ignored) {
                props.clear();
            }
        }
        String id = props.getProperty("id");
        String token = props.getProperty("token");
        if (id == null || token == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
            byte[] secret = new byte[32];
            new SecureRandom().nextBytes(secret);
            StringBuilder sb = new StringBuilder(id).append(':');
            for (byte b : secret) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
            props.setProperty("id", id);
            props.setProperty("token", token);
            try (OutputStream out = new FileOutputStream(file)) {
                props.store(out, "Firebase instance id stand-in");
            } catch (IOException ignored) {
                // Kept in memory only.
            }
        }
        return new FirebaseInstanceId(id, token);
    }
}
