/*
 * Runs the phone verification screen. onCreate applies the saved language, builds the presenter
 * through AppComponent and attaches this activity as its OtpView. It then uses the intent extras
 * to decide whether to start the 60-second countdown at once or first ask the presenter to create
 * a code for a device change. The presenter answers through the OtpView callbacks. These either
 * store the returned token, session or idOtp, hide the spinner and restart the countdown, or they
 * move on to MainActivity, RegisterProfileDataActivity or InputPinActivity and finish. onDestroy
 * cancels the timer and detaches the presenter.
 */
package com.solvarex.solvarex.ui.activity.otp;

import android.annotation.SuppressLint;
import app.util.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dagger.internal.Preconditions;

import com.chaos.view.PinView;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.register.profiledata.RegisterProfileDataActivity;
import com.solvarex.solvarex.util.KeyboardEventListener;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.ids.ViewIds;
import app.base.BasePresenter;
import app.otp.DeviceRegistration;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.otp.callbacks.OtpCountDownTimer;
import app.otp.callbacks.OtpPresenter;
import app.otp.callbacks.OtpPresenterImpl;
import app.otp.callbacks.OtpTextWatcher;
import app.otp.callbacks.OtpView;
import app.otp.callbacks.OtpVisibilityAction;
import app.helper.LanguageManager;
import app.helper.crypto.CryptoUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.OtpClickListener;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class OtpActivity extends AppCompatActivity implements OtpView {
    /**
     * Clears the pin entry so the user retypes the whole code, shows the error as a long toast and
     * hides the progress bar. A null error ends in an exception before any view changes.
     */
    @Override
    public void showError(String error) {
        if (error == null) {
            Intrinsics.checkParameterIsNotNull(null, "error");
            throw null;
        }
        ((PinView) findViewCached(ViewIds.firstPinViewOtp)).setText("");
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        View progressBarOtp = findViewCached(ViewIds.progressBarOtp);
        Intrinsics.checkExpressionValueIsNotNull(progressBarOtp, "progressBarOtp");
        progressBarOtp.setVisibility(View.GONE);
    }

    /**
     * Keeps the token in the field that getToken returns, then shows the time label, hides the
     * spinner and restarts the countdown. onSessionReceived and onIdOtpReceived end with the same
     * three view steps.
     */
    @Override
    public void onTokenReceived(String token) {
        if (token == null) {
            Intrinsics.checkParameterIsNotNull(null, "token");
            throw null;
        }
        this.token = token;
        TextView textViewTimeOtp = (TextView) findViewCached(ViewIds.textViewTimeOtp);
        Intrinsics.checkExpressionValueIsNotNull(textViewTimeOtp, "textViewTimeOtp");
        textViewTimeOtp.setVisibility(View.VISIBLE);
        SpinKitView spinKitViewOtp = (SpinKitView) findViewCached(ViewIds.spinKitViewOtp);
        Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtp, "spinKitViewOtp");
        spinKitViewOtp.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * Encrypts the session before it is stored under "Session" in the same preferences file. apply
     * writes in the background, so the view updates that follow do not wait on storage.
     */
    @Override
    public void onSessionReceived(String session) {
        try {
            if (session == null) {
                Intrinsics.checkParameterIsNotNull(null, "session");
                throw null;
            }
            // "Solvarex" is the same preferences file read in
            // onCreate.
            SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;
            // The device's ANDROID_ID from Settings.Secure is the second argument passed to
            // CryptoUtil.encrypt along with the session.
            String string = Settings.Secure.getString(getContentResolver(), "android_id");
            Intrinsics.checkExpressionValueIsNotNull(string, "Settings.Secure.getStrin…ttings.Secure.ANDROID_ID)");
            editor.putString("Session", CryptoUtil.encrypt(session, string));
            editor.apply();
            TextView textViewTimeOtp = (TextView) findViewCached(ViewIds.textViewTimeOtp);
            Intrinsics.checkExpressionValueIsNotNull(textViewTimeOtp, "textViewTimeOtp");
            textViewTimeOtp.setVisibility(View.VISIBLE);
            SpinKitView spinKitViewOtp = (SpinKitView) findViewCached(ViewIds.spinKitViewOtp);
            Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtp, "spinKitViewOtp");
            spinKitViewOtp.setVisibility(View.GONE);
            startCountdown();
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // see the original exception type rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles a finished device change. It marks the screen verified, stops the timer, hides the
     * progress bar and shows the message as a success toast. It then opens MainActivity with
     * status "changepin" and finishes, so Back does not return here.
     */
    @Override
    public void onDeviceChanged(String message) {
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
        }
        isVerified = true;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        View progressBarOtp = findViewCached(ViewIds.progressBarOtp);
        Intrinsics.checkExpressionValueIsNotNull(progressBarOtp, "progressBarOtp");
        progressBarOtp.setVisibility(View.GONE);
        FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("status", "changepin");
        startActivity(intent);
        finish();
    }

    /**
     * Stores idOtp for getIdOtp, then shows the label, hides the spinner and restarts the
     * countdown, as onTokenReceived does.
     */
    @Override
    public void onIdOtpReceived(String idOtp) {
        if (idOtp == null) {
            Intrinsics.checkParameterIsNotNull(null, "idOtp");
            throw null;
        }
        this.idOtp = idOtp;
        TextView textViewTimeOtp = (TextView) findViewCached(ViewIds.textViewTimeOtp);
        Intrinsics.checkExpressionValueIsNotNull(textViewTimeOtp, "textViewTimeOtp");
        textViewTimeOtp.setVisibility(View.VISIBLE);
        SpinKitView spinKitViewOtp2 = (SpinKitView) findViewCached(ViewIds.spinKitViewOtp);
        Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtp2, "spinKitViewOtp");
        spinKitViewOtp2.setVisibility(View.GONE);
        startCountdown();
    }

    /**
     * Null until the first startCountdown. Every restart, every successful verification and
     * onDestroy cancel the current timer first, so startCountdown never leaves two timers running.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set true by onDeviceChanged and onPhoneVerified and never reset to false in this class.
     */
    public boolean isVerified;
    /**
     * Taken from the "Register" extra, and only when CountryCode and PhoneNumber are also present.
     */
    public boolean isRegister;

    /**
     * These strings start as "" so their static getters return a value even before any extra or
     * callback has filled them.
     */
    public String idOtp = "";
    public String countryCode = "";
    public String phoneNumber = "";
    public String idDevice = "";
    public String token = "";
    public String language = "";

    public OtpPresenter presenter;

    /**
     * The order is: locale, then presenter creation and attach, then start, then the intent
     * branches, and finally the listeners. The view is attached before start and before any
     * createOtp request is made.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_otp);
        ((Toolbar) findViewCached(ViewIds.toolbarOtp)).setNavigationOnClickListener(new OtpClickListener(0, this));
        // An unset "Language" gives "", and that is what setAppLocale and later toCountryCode
        // receive on a first run.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        String string = sharedPreferences.getString("Language", "");
        if (string == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.language = string;
        new LanguageManager().setAppLocale(this, this.language);

        // The module is assigned straight onto the builder's field, and the presenter is taken
        // from the built component's appModule. A null presenter fails the Preconditions check.
        AppComponent.Builder builder = AppComponent.builder();
        builder.appModule = new AppModule(this);
        OtpPresenter providedPresenter = ((AppComponent) builder.build()).appModule.provideOtpPresenter();
        Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = providedPresenter;
        BasePresenter basePresenter = presenter;
        if (basePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter.attachView(this);
        BasePresenter otpPresenter = presenter;
        if (otpPresenter != null) {
            otpPresenter.start();
            // All three extras are required. For example, Register=true with CountryCode and
            // PhoneNumber starts the countdown immediately, while Register=false only records the
            // country code and number.
            if (getIntent().hasExtra("Register") && getIntent().hasExtra("CountryCode") && getIntent().hasExtra("PhoneNumber")) {
                isRegister = getIntent().getBooleanExtra("Register", false);
                String stringExtra = getIntent().getStringExtra("CountryCode");
                if (stringExtra == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                countryCode = stringExtra;
                String stringExtra2 = getIntent().getStringExtra("PhoneNumber");
                if (stringExtra2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                phoneNumber = stringExtra2;
                if (isRegister) {
                    startCountdown();
                }
            }
            // PhoneNumber is read again whether or not the branch above ran. With an AndroidID
            // extra this becomes the device-change path: the spinner shows, the description hides,
            // and createOtp is sent with only the phone number. The device id waits in idDevice
            // until onPhoneVerified.
            if (getIntent().hasExtra("PhoneNumber")) {
                String stringExtra3 = getIntent().getStringExtra("PhoneNumber");
                if (stringExtra3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                phoneNumber = stringExtra3;
                if (getIntent().hasExtra("AndroidID")) {
                    SpinKitView spinKitViewOtp = (SpinKitView) findViewCached(ViewIds.spinKitViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(spinKitViewOtp, "spinKitViewOtp");
                    spinKitViewOtp.setVisibility(View.VISIBLE);
                    TextView textViewOtp = (TextView) findViewCached(ViewIds.textViewOtp);
                    Intrinsics.checkExpressionValueIsNotNull(textViewOtp, "textViewOtp");
                    textViewOtp.setVisibility(View.GONE);
                    String stringExtra4 = getIntent().getStringExtra("AndroidID");
                    if (stringExtra4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    idDevice = stringExtra4;
                    DeviceRegistration deviceRegistration = new DeviceRegistration();
                    deviceRegistration.setPhoneNumber(phoneNumber);
                    OtpPresenter otpPresenter2 = presenter;
                    if (otpPresenter2 != null) {
                        // The saved language is turned into the code the presenter receives. The
                        // helper is created fresh here, whereas onPhoneVerified uses
                        // LanguageManager.create().
                        String languageCode = new LanguageManager().toCountryCode(language);
                        ((OtpPresenterImpl) otpPresenter2).createOtp(this, deviceRegistration, languageCode);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
            }
            // A Token extra hides the description, stores the token and starts the countdown. If
            // Register=true came as well, startCountdown runs twice and the second call cancels
            // the first timer, so only one remains.
            if (getIntent().hasExtra("Token")) {
                TextView textViewOtp2 = (TextView) findViewCached(ViewIds.textViewOtp);
                Intrinsics.checkExpressionValueIsNotNull(textViewOtp2, "textViewOtp");
                textViewOtp2.setVisibility(View.GONE);
                String stringExtra5 = getIntent().getStringExtra("Token");
                if (stringExtra5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                token = stringExtra5;
                startCountdown();
            }
            ((PinView) findViewCached(ViewIds.firstPinViewOtp)).addTextChangedListener(new OtpTextWatcher(this));
            ((Button) findViewCached(ViewIds.buttonConfirmOtp)).setOnClickListener(new OtpClickListener(1, this));
            ((TextView) findViewCached(ViewIds.textViewTimeOtp)).setOnClickListener(new OtpClickListener(2, this));
            return;
        }
        // Reached only when presenter is null after attachView.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Both arguments must be non-null. After it stops the timer, the AndroidID extra decides the
     * route. If present, the presenter is asked to change the device id to idDevice and the screen
     * stays open, waiting for onDeviceChanged. Otherwise RegisterProfileDataActivity opens with
     * the referral rewards and this screen finishes.
     */
    @Override
    public void onPhoneVerified(String phoneNumber, String referralRewards) {
        if (phoneNumber == null) {
            Intrinsics.checkParameterIsNotNull(null, "phoneNumber");
            throw null;
        }
        if (referralRewards == null) {
            Intrinsics.checkParameterIsNotNull(null, "referralRewards");
            throw null;
        }
        isVerified = true;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (getIntent().hasExtra("AndroidID")) {
            DeviceRegistration deviceRegistration = new DeviceRegistration();
            deviceRegistration.setPhoneNumber(phoneNumber);
            deviceRegistration.setIdDevice(idDevice);
            OtpPresenter otpPresenter = presenter;
            if (otpPresenter != null) {
                ((OtpPresenterImpl) otpPresenter).changeDeviceId(this, deviceRegistration, LanguageManager.create().toCountryCode(this.language));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
        Intent intent = new Intent(this, RegisterProfileDataActivity.class);
        intent.putExtra("ReferralRewards", referralRewards);
        startActivity(intent);
        finish();
    }

    /**
     * A null Boolean ends in an exception. True opens InputPinActivity in "login" mode with the
     * phone number and finishes. False only shows the incorrect code warning, so the timer keeps
     * running and the user can retry.
     */
    @Override
    public void onOtpVerified(Boolean result) {
        if (result == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (result) {
            Intent intent = new Intent(this, InputPinActivity.class);
            intent.putExtra("PhoneNumber", phoneNumber);
            intent.putExtra("StatusUser", "login");
            startActivity(intent);
            finish();
            return;
        }
        FancyToast.makeText(this, AppUtils.getString(this, R.string.text_incorrect_verification_code), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
    }

    /**
     * Only a failure produces feedback; a successful removal is silent.
     */
    @Override
    public void onOtpSessionRemoved(boolean removed) {
        if (!removed) {
            FancyToast.makeText(this, AppUtils.getString(this, R.string.text_failed_to_remove_otp_session), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        }
    }

    /**
     * Required by OtpView; the result is not used on this screen.
     */
    @Override
    public void onCheckDone(boolean verified) {
    }

    /**
     * Runs for 60000 ms with a 1000 ms interval, which is 60 one-second ticks, and the timer
     * receives this activity. Because the old timer is cancelled first, a second call restarts
     * from the full 60 seconds.
     */
    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new OtpCountDownTimer(this, 60000L, 1000L).start();
    }

    /**
     * Maps view ids to views already found, and is created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;

    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups return
     * the stored view. A null result is stored too, but it fails the null check, so an id that is
     * not found is searched again on every call.
     */
    public View findViewCached(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }

    // The name the helper classes use for findViewCached.
    public View _$_findCachedViewById(int i) {
        return findViewCached(i);
    }

    /**
     * Cancelling the timer keeps ticks from reaching a destroyed activity. Detaching stops the
     * presenter from using this view, and a null presenter ends in an exception here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        BasePresenter basePresenter = presenter;
        if (basePresenter != null) {
            basePresenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new KeyboardEventListener is built on every resume, using OtpVisibilityAction for this
        // activity.
        new KeyboardEventListener(this, new OtpVisibilityAction(this));
    }

    /**
     * These static accessors return the named field of the given activity with no checks. The
     * string fields start as "" and are only assigned non-null values in this class.
     */
    public static final String getCountryCode(OtpActivity activity) {
        return activity.countryCode;
    }

    public static final String getIdOtp(OtpActivity activity) {
        return activity.idOtp;
    }

    public static final String getLanguage(OtpActivity activity) {
        return activity.language;
    }

    public static final String getPhoneNumber(OtpActivity activity) {
        return activity.phoneNumber;
    }

    public static final boolean isVerified(OtpActivity activity) {
        return activity.isVerified;
    }

    public static final String getToken(OtpActivity activity) {
        return activity.token;
    }

    public static final boolean isRegister(OtpActivity activity) {
        return activity.isRegister;
    }

    /**
     * Throws if the presenter has not been set yet, instead of returning null.
     */
    public final OtpPresenter getPresenter() {
        OtpPresenter otpPresenter = presenter;
        if (otpPresenter != null) {
            return otpPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Rejects null, so presenter can only be replaced by another presenter.
     */
    public final void setPresenter(OtpPresenter otpPresenter) {
        if (otpPresenter != null) {
            presenter = otpPresenter;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
