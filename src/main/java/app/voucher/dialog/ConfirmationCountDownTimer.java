/*
 * Countdown timer that drives the hours, minutes and seconds fields of the shared voucher dialog
 * and dismisses that dialog when time runs out; it reads the dialog from VoucherDialog's companion
 * on every tick, so that dialog must exist while the timer runs.
 */
package app.voucher.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.ids.ViewIds;

public final class ConfirmationCountDownTimer extends CountDownTimer {
    // The first argument is not used by the timer itself.
    public ConfirmationCountDownTimer(long durationMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        VoucherDialog.Companion.getDialog().dismiss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as 01, 02 and 05;
        // hours wrap at 24, so 25 hours shows 01.
        String minutes = String.valueOf(millisUntilFinished / 60000 % 60);
        String seconds = String.valueOf(millisUntilFinished / 1000 % 60);
        String hours = String.valueOf(millisUntilFinished / 3600000 % 24);
        hours = hours.length() == 1 ? "0" + hours : hours;
        minutes = minutes.length() == 1 ? "0" + minutes : minutes;
        seconds = seconds.length() == 1 ? "0" + seconds : seconds;
        TextView hourTextView = (TextView) VoucherDialog.Companion.getDialog().findViewById(ViewIds.textViewEndsInHour);
        hourTextView.setText(hours);
        TextView minuteTextView = (TextView) VoucherDialog.Companion.getDialog().findViewById(ViewIds.textViewEndsInMinute);
        minuteTextView.setText(minutes);
        TextView secondsTextView = (TextView) VoucherDialog.Companion.getDialog().findViewById(ViewIds.textViewEndsInSeconds);
        secondsTextView.setText(seconds);
    }
}
