// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging). The registry serves firebase-messaging, but its push service and token need Google Play services, which is not here; pushes are handed to the service as Firebase delivers them (an Intent with the data as extras).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base class of the app's push service. There is no push server here: a message arrives as an
 * Intent with action com.google.firebase.MESSAGING_EVENT sent to the service (for example with
 * startService), whose extras become the RemoteMessage passed to onMessageReceived on a
 * background thread. The subclass must be declared in the manifest with that intent filter.
 */
public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    /** Called for each message received; runs on a background thread. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        RemoteMessage message = new RemoteMessage(intent.getExtras());
        Thread worker = new Thread(() -> {
            try {
                onMessageReceived(message);
            } finally {
                stopSelf(startId);
            }
        }, "firebase-messaging");
        worker.start();
        return START_NOT_STICKY;
    }
}
