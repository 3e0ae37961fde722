// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), not served by the registry (it has only 3.x, whose packages and API differ).
package net.gotev.uploadservice;

import android.content.Context;
import android.util.Log;

/** Global settings of the upload stand-in; initialize must run before the first upload. */
public final class UploadServiceConfig {

    static final String TAG = "UploadService";

    private static volatile Context appContext;
    private static volatile String defaultNotificationChannel;
    private static volatile boolean debug;

    private UploadServiceConfig() {
    }

    /**
     * Remembers the application context, the notification channel uploads belong to and whether
     * upload progress is written to the log.
     */
    public static void initialize(Context context, String defaultNotificationChannel, boolean debug) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        UploadServiceConfig.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
        log("initialized, notification channel " + defaultNotificationChannel);
    }

    public static String getDefaultNotificationChannel() {
        return defaultNotificationChannel;
    }

    static Context requireContext(Context fallback) {
        Context c = appContext;
        if (c == null && fallback != null) {
            c = fallback.getApplicationContext() != null ? fallback.getApplicationContext() : fallback;
        }
        if (c == null) {
            throw new IllegalStateException("UploadServiceConfig.initialize has not been called");
        }
        return c;
    }

    static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
