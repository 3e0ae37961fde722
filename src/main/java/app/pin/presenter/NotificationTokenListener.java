/*
 * Completion callback for a Firebase instance ID request that sends the device's Android ID and
 * instance token to the presenter's updateTokenAndDeviceId. Unlike registration, it shows no
 * progress, and a failed task is ignored.
 */
package app.pin.presenter;

import android.provider.Settings;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

import app.referral.model.DeviceToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // A null task throws before any work is done.
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        } else if (task.isSuccessful()) {
            String android_id = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            InstanceIdResult result = task.getResult();
            // If the task produced no result, the token is sent as null rather than skipped.
            String t = result != null ? result.getToken() : null;
            DeviceToken deviceToken = new DeviceToken();
            deviceToken.setDeviceId(android_id);
            deviceToken.setFirebaseNotificationToken(t);
            // The cast requires a PinPresenter; any other presenter type throws
            // ClassCastException.
            PinPresenter temp = (PinPresenter) this.activity.getPresenter();
            temp.updateTokenAndDeviceId(this.activity, deviceToken);
        }
    }

    public NotificationTokenListener(InputPinActivity activity) {
        super();
        this.activity = activity;
    }

    public final InputPinActivity activity;
}
