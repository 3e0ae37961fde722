package app.pinchange;

import android.provider.Settings;

import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;

import app.referral.model.DeviceToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Listener for the token task. It sends the device id and token only when task.isSuccessful() is true;
 * otherwise nothing is sent.
 */
public final class FirebaseTokenListener<TResult> implements OnCompleteListener<InstanceIdResult> {
   public final ForgotPinActivity listener;

   public FirebaseTokenListener(ForgotPinActivity activity) {
      this.listener = activity;
   }

   // Completion callback of the token task: sends the device id and token to the presenter
   @Override
   public final void onComplete(Task<InstanceIdResult> task) {
      if(task.isSuccessful()) {
         // Reads the android_id secure setting, which needs no runtime permission.
         String deviceId = Settings.Secure.getString(this.listener.getContentResolver(), "android_id");
         DeviceToken deviceToken = new DeviceToken();
         deviceToken.setDeviceId(deviceId);
         InstanceIdResult result = task.getResult();
         String token;
         // A null result still sends the device id, paired with a null token.
         if(result != null) {
            token = result.getToken();
         } else {
            token = null;
         }

         deviceToken.setFirebaseNotificationToken(token);
         PinPresenter presenter = this.listener.getPresenter();
         ((PinPresenterImpl)presenter).updateTokenAndDeviceId(this.listener, deviceToken);
      }

   }
}
