// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging). The registry serves firebase-messaging, but its push service needs Google Play services, which is not here; this is the message as the stand-in service receives it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A push message, made from the extras it was delivered with. */
public final class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /**
     * The message's data payload: every String extra except the delivery keys ("from",
     * "message_type", "collapse_key" and those starting with "google." or "gcm.").
     */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                if (key.startsWith("google.") || key.startsWith("gcm.")
                        || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) {
                    continue;
                }
                String value = bundle.getString(key);
                if (value != null) {
                    map.put(key, value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }
}
