/*
 * Stateless Play services failure listener that only prints the exception's stack trace; INSTANCE
 * lets callers reuse a single object.
 */
package app.agent.presenter;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogListener implements OnFailureListener {
    public static final ErrorLogListener INSTANCE = new ErrorLogListener();

    @Override
    public final void onFailure(Exception e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        e.printStackTrace();
    }
}
