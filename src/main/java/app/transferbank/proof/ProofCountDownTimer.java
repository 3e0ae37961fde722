/*
 * Drives the countdown shown on UploadProofTransferActivity. Each tick rewrites one text view as
 * hours, minutes and seconds, and when time runs out the user is sent to MainActivity.
 */
package app.transferbank.proof;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ProofCountDownTimer extends CountDownTimer {
   public final UploadProofTransferActivity activity;

   public ProofCountDownTimer(UploadProofTransferActivity activity, long initialMillis, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
   }

   public void onFinish() {
      AppUtils.startActivity(this.activity, MainActivity.class);
   }

   /**
    * For 3,725,000 ms left: hours are 3725000/3600000 = 1, minutes are 3725000/60000 = 62, and 62
    * % 60 = 2, seconds are 3725 % 60 = 5, giving 01, 02 and 05. Hours wrap at 24, so 25 hours left
    * shows 01.
    */
   public void onTick(long millisUntilFinished) {
      String minutes = String.valueOf(millisUntilFinished / 60000 % 60);
      String seconds = String.valueOf(millisUntilFinished / 1000 % 60);
      String hours = String.valueOf(millisUntilFinished / 3600000 % 24);
      // pad every part to two digits
      String paddedHours = hours.length() == 1 ? "0" + hours : hours;
      String paddedMinutes = minutes.length() == 1 ? "0" + minutes : minutes;
      String paddedSeconds = seconds.length() == 1 ? "0" + seconds : seconds;
      // findCachedViewById must return the view; a null result fails the check on the next line.
      TextView textView = (TextView)this.activity.findCachedViewById(ViewIds.textViewEndsInHourMinuteSeconds);
      Intrinsics.checkExpressionValueIsNotNull(textView, "textViewEndsInHourMinuteSeconds");
      textView.setText(paddedHours + " " + this.activity.getResources().getString(R.string.text_hour) + " : " + paddedMinutes + " " + this.activity.getResources().getString(R.string.text_minutes) + " : " + paddedSeconds + " " + this.activity.getResources().getString(R.string.text_seconds2));
   }
}
