package app.pinchange;

import android.provider.Settings;

import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;

import app.referral.model.DeviceToken;
import d.i.a.a.m.e_2;
import d.i.a.a.m.i_2;
import d.i.c.g.a_2;

/**
 * Listener for the token task. It sends the device id and token only when task.c() is true;
 * otherwise nothing is sent.
 */
public final class FirebaseTokenListener<TResult> implements e_2<a_2> {
   public final ForgotPinActivity listener;

   public FirebaseTokenListener(ForgotPinActivity activity) {
      this.listener = activity;
   }

   // Completion callback of the token task: sends the device id and token to the presenter
   @Override
   public final void a(i_2<a_2> task) {
      if(task.c()) {
         // Reads the android_id secure setting, which needs no runtime permission.
         String deviceId = Settings.Secure.getString(this.listener.getContentResolver(), "android_id");
         DeviceToken deviceToken = new DeviceToken();
         deviceToken.setDeviceId(deviceId);
         a_2 result = task.getResult();
         String token;
         // A null result still sends the device id, paired with a null token.
         if(result != null) {
            token = result.getToken();
         } else {
            token = null;
         }

         deviceToken.setFirebaseNotificationToken(token);
         PinPresenter presenter = this.listener.getPresenter();
         ForgotPinActivity activity = this.listener;
         ((PinPresenterImpl)presenter).updateTokenAndDeviceId2(activity, deviceToken);
      }

   }
}
