/*
 * Shows a countdown as two-digit hours, minutes and seconds in three home-screen text views,
 * refreshing them on each CountDownTimer tick. The timer runs for millisInFuture and ticks every
 * countDownInterval. onFinish does nothing, so the last values shown stay on screen.
 */
package app.home;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

public final class EndsInCountdownTimer extends CountDownTimer {
    public final HomeFragment fragment;

    public void onFinish() {
    }

    public void onTick(long milis) {
        // Each part is derived from the remaining milliseconds and wrapped. Example: 3,723,000 ms
        // gives minutes 3723000 / 60000 = 62, then 62 % 60 = 2, seconds 3723 % 60 = 3 and hours 1,
        // shown as 01, 02, 03.
        long m = 60;
        String minutes = String.valueOf((milis / 60000) % m);
        String seconds = String.valueOf((milis / 1000) % m);
        // Hours wrap at 24, so whole days are dropped: 90,000,000 ms is 25 hours and shows 01.
        String hours = String.valueOf((milis / 3600000) % ((long) 24));
        // Zero-pad each part to two digits
        if (hours.length() == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(0);
            sb.append(hours);
            hours = sb.toString();
        }
        if (minutes.length() == 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(0);
            sb2.append(minutes);
            minutes = sb2.toString();
        }
        if (seconds.length() == 1) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(0);
            sb3.append(seconds);
            seconds = sb3.toString();
        }
        // Each view is made visible before its text is set, and a null lookup is skipped so a
        // missing view does not throw.
        TextView textEndsInHour = (TextView) this.fragment.findCachedView(ViewIds.textViewEndsInHourHome);
        if (textEndsInHour != null) {
            textEndsInHour.setVisibility(View.VISIBLE);
        }
        TextView textEndsInMinute = (TextView) this.fragment.findCachedView(ViewIds.textViewEndsInMinuteHome);
        if (textEndsInMinute != null) {
            textEndsInMinute.setVisibility(View.VISIBLE);
        }
        TextView textEndsInSeconds = (TextView) this.fragment.findCachedView(ViewIds.textViewEndsInSecondsHome);
        if (textEndsInSeconds != null) {
            textEndsInSeconds.setVisibility(View.VISIBLE);
        }
        TextView textEndsInHour2 = (TextView) this.fragment.findCachedView(ViewIds.textViewEndsInHourHome);
        if (textEndsInHour2 != null) {
            textEndsInHour2.setText(hours);
        }
        TextView textEndsInMinute2 = (TextView) this.fragment.findCachedView(ViewIds.textViewEndsInMinuteHome);
        if (textEndsInMinute2 != null) {
            textEndsInMinute2.setText(minutes);
        }
        TextView textEndsInSeconds2 = (TextView) this.fragment.findCachedView(ViewIds.textViewEndsInSecondsHome);
        if (textEndsInSeconds2 != null) {
            textEndsInSeconds2.setText(seconds);
        }
    }

    public EndsInCountdownTimer(HomeFragment fragment, long millis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }
}
