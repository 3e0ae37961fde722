/*
 * Completion callback for a Firebase instance ID request that pushes the current device ID and
 * instance token to the presenter's updateTokenAndDeviceId. Only a successful task leads to the
 * update; no progress is shown.
 */
package app.pin.presenter;

import android.provider.Settings;

import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

import app.referral.model.DeviceToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationTokenSyncListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public NotificationTokenSyncListener(InputPinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        // A null task throws immediately, so the update is never attempted.
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        } else if (task.isSuccessful()) {
            String android_id = Settings.Secure.getString(this.activity.getContentResolver(), "android_id");
            InstanceIdResult result = task.getResult();
            // A task with no result still sends a DeviceToken, with a null notification token.
            String t = result != null ? result.getToken() : null;
            DeviceToken deviceToken = new DeviceToken();
            deviceToken.setDeviceId(android_id);
            deviceToken.setFirebaseNotificationToken(t);
            // The presenter must be a PinPresenter; another type fails on the cast.
            PinPresenter temp = (PinPresenter) this.activity.getPresenter();
            temp.updateTokenAndDeviceId(activity, deviceToken);
        }
    }

    public final InputPinActivity activity;
}
