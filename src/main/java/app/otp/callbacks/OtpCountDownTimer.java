/*
 * Drives the OTP screen's countdown label. Each tick writes an expiry text with the current
 * counter into the time view and disables that view. onFinish swaps the text for the resend
 * prompt, enables the view and may ask the activity's presenter to delete the OTP session. The
 * seconds shown come from counter, not from millisUntilFinished, so they match real time only when
 * the timer ticks once per second.
 */
package app.otp.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;
import app.otp.OtpId;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OtpCountDownTimer extends CountDownTimer {
    /**
     * Shown before it is decremented, so successive ticks read 60, 59, 58 and so on. Nothing here
     * resets it, so setCounter is the way to restore it before the timer runs again.
     */
    public int counter = 60;
    public final OtpActivity activity;


    public final int getCounter() {
        return this.counter;
    }

    public final void setCounter(int value) {
        this.counter = value;
    }

    @Override
    public void onFinish() {

        TextView timeOtp = (TextView) activity._$_findCachedViewById(ViewIds.textViewTimeOtp);
        Intrinsics.checkExpressionValueIsNotNull(timeOtp, "textViewTimeOtp");
        timeOtp.setText(this.activity.getResources().getString(R.string.text_resend_sms_code));
        TextView timeOtpView = (TextView) activity._$_findCachedViewById(ViewIds.textViewTimeOtp);
        Intrinsics.checkExpressionValueIsNotNull(timeOtpView, "textViewTimeOtp");
        // Enabled here because every onTick disables it, so the view only takes input once the
        // countdown is over.
        timeOtpView.setEnabled(true);

        OtpId otpId = new OtpId();
        // The id comes from the activity, so the removal request targets that screen's current OTP
        // session.
        otpId.setIdOtp(OtpActivity.getIdOtp(activity));

        // Removal runs only when the activity is not verified and its intent carries both the
        // PhoneNumber and AndroidID extras. The activity's language is turned into a country code
        // for the request.
        if (!OtpActivity.isVerified(activity) && activity.getIntent().hasExtra("PhoneNumber") && activity.getIntent().hasExtra("AndroidID")) {
            ((OtpPresenterImpl) activity.getPresenter()).removeOtpSession(activity, otpId, LanguageManager.create().toCountryCode(OtpActivity.getLanguage(activity)));
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView timeOtp = (TextView) activity._$_findCachedViewById(ViewIds.textViewTimeOtp);
        timeOtp.setText(AppUtils.createStringBuilder(timeOtp, "textViewTimeOtp").append(this.activity.getResources().getText(R.string.text_code_expires_in)).append(" : ").append(counter).append(' ').append(this.activity.getResources().getText(R.string.text_seconds)).toString());
        TextView timeOtpView = (TextView) activity._$_findCachedViewById(ViewIds.textViewTimeOtp);
        Intrinsics.checkExpressionValueIsNotNull(timeOtpView, "textViewTimeOtp");
        timeOtpView.setEnabled(false);
        // The decrement comes after the text is built, so the first tick still shows the starting
        // value.
        --this.counter;
    }

    public OtpCountDownTimer(OtpActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
