/*
 * Shared failure callback for Play Services tasks that prints the exception's stack trace; it
 * holds no state, so the single INSTANCE is reused.
 */
package app.topup.history.presenter;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionPrintListener implements OnFailureListener {
    public static final ExceptionPrintListener INSTANCE = new ExceptionPrintListener();

    @Override
    public final void onFailure(Exception exception) {
        // A null exception is rejected by the Kotlin parameter check, which throws.
        if (exception != null) {
            exception.printStackTrace();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
    }
}
