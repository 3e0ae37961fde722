// Stand-in for Crashlytics (com.crashlytics.android), whose artifact the registry does not serve.
package com.crashlytics.android;

import android.util.Log;

/** Records non-fatal exceptions; with no crash-report server here they go to the Android log. */
public final class Crashlytics {

    static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Writes the exception, with its stack trace, to the log as an error. */
    public static void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "Crashlytics is ignoring a request to log a null exception.");
            return;
        }
        Log.e(TAG, "Non-fatal exception: " + throwable, throwable);
    }

    /** Writes a message to the log. */
    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
