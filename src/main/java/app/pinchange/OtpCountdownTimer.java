/*
 * Drives the OTP expiry label on the forgot-PIN screen: each tick shows the remaining seconds and
 * keeps the label disabled, and finishing turns the same label into an enabled resend prompt.
 */
package app.pinchange;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.forgotpin.ForgotPinActivity;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

public final class OtpCountdownTimer extends CountDownTimer {
   /**
    * Counts the seconds shown, starting at 60 regardless of millisInFuture; setCounter allows
    * resetting it before a restart.
    */
   public int counter = 60;
   public final ForgotPinActivity activity;

   public OtpCountdownTimer(ForgotPinActivity activity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
   }

   public final int getCounter() {
      return this.counter;
   }

   @Override
   public void onFinish() {
      TextView timeView = (TextView)this.activity.findViewCache(ViewIds.textViewTimeOtpForgotPin);
      timeView.setText(this.activity.getResources().getString(R.string.text_resend_sms_code));
      TextView resendView = (TextView)this.activity.findViewCache(ViewIds.textViewTimeOtpForgotPin);
      // Re-enabling lets the label act as the resend control once the countdown ends.
      resendView.setEnabled(true);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      TextView timeView = (TextView)this.activity.findViewCache(ViewIds.textViewTimeOtpForgotPin);
      StringBuilder builder = AppUtils.createStringBuilder(timeView, "textViewTimeOtpForgotPin");
      builder.append(this.activity.getResources().getText(R.string.text_code_expires_in)).append(" : ").append(this.counter).append(' ').append(this.activity.getResources().getText(R.string.text_seconds));
      timeView.setText(builder.toString());
      TextView disabledView = (TextView)this.activity.findViewCache(ViewIds.textViewTimeOtpForgotPin);
      disabledView.setEnabled(false);
      // Decremented after display, so the first tick shows 60, the next 59, and so on.
      --this.counter;
   }

   public final void setCounter(int counter) {
      this.counter = counter;
   }
}
