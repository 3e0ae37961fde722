/*
 * Counts down toward a deadline and writes the remaining time as hours, minutes and seconds into
 * the activity's countdown text view. When the countdown ends it opens MainActivity. The parent
 * CountDownTimer drives both calls once start() is called: onTick runs once per interval and
 * onFinish once at the end.
 */
package app.pridanix.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.pridanix.PridaNixActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class ExpiryCountdownTimer extends CountDownTimer {
    public final PridaNixActivity activity;

    @Override
    public void onFinish() {
        // Runs once the full duration has elapsed; calling cancel() on the timer first prevents
        // it.
        AppUtils.startActivity(this.activity, MainActivity.class);
    }

    @Override
    public void onTick(long j) {
        String str;
        String str2;
        // Remaining time split into zero-padded hours, minutes and seconds
        long j2 = (long) 60;
        // Worked example: j = 3,725,000 ms gives minutes 3725000 / 60000 = 62, then 62 % 60 = 2.
        // Seconds are 3725 % 60 = 5 and hours are 3725000 / 3600000 = 1, so the text reads 01 : 02
        // : 05.
        String valueOf = String.valueOf((j / ((long) 60000)) % j2);
        String valueOf2 = String.valueOf((j / 1000) % j2);
        // Hours are taken modulo 24, so the shown range is 00 to 23 and whole days do not appear.
        String valueOf3 = String.valueOf((j / ((long) 3600000)) % ((long) 24));
        if (valueOf3.length() == 1) {
            valueOf3 = "0" + valueOf3;
        }
        if (valueOf.length() == 1) {
            str = "0" + valueOf;
        } else {
            str = valueOf;
        }
        if (valueOf2.length() == 1) {
            str2 = "0" + valueOf2;
        } else {
            str2 = valueOf2;
        }
        TextView textView = (TextView) this.activity.findViewCachedById(ViewIds.textViewEndsInHourMinuteSeconds);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textViewEndsInHourMinuteSeconds");
        textView.setText(valueOf3 + " " + this.activity.getResources().getString(R.string.text_hour) + " : " + str + " " + this.activity.getResources().getString(R.string.text_minutes) + " : " + str2 + " " + this.activity.getResources().getString(R.string.text_seconds2));
    }

    public ExpiryCountdownTimer(PridaNixActivity pridaNixActivity, long j, long j2, long j3) {
        // j2 is the total duration and j3 the tick interval, both in milliseconds as
        // CountDownTimer expects.
        super(j2, j3);
        this.activity = pridaNixActivity;
    }
}
