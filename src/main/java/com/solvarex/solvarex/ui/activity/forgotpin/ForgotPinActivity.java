/*
 * Runs the PIN reset screen. onCreate builds the presenter through a Dagger component, applies the
 * stored language, records a forget-PIN flag and the phone number in the "Solvarex" preferences,
 * and attaches watchers and click listeners to the PIN and OTP fields. The presenter answers
 * through the PinChangeView callbacks: onTokenReceived starts a 60-second OTP countdown and swaps
 * input from the PIN fields to the OTP field, and showMessage marks the flow as forget-PIN and
 * requests a logout. onPinValidated then either stores the encrypted session and completes login,
 * or submits a PIN change built from the three PIN fields. onUpdateSuccess shows the saved message
 * and restarts MainActivity.
 */
package com.solvarex.solvarex.ui.activity.forgotpin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import app.ui.ids.ViewIds;
import app.model.CountryCode;
import app.referral.model.Account;
import app.data.customer.CustomerCategory;
import app.data.customer.CustomerProfile;
import app.pin.PinChangeRequest;
import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.LogoutManager;
import app.helper.crypto.CryptoUtil;
import app.ui.common.PreferencesStore;
import app.pinchange.FirebaseTokenListener;
import app.pinchange.ForgotPinHintWatcher;
import app.pinchange.ForgotPinInputWatcher;
import app.pinchange.ForgotPinResultHandler;
import app.pinchange.LogoutCallback;
import app.pinchange.NewPinTextWatcher;
import app.pinchange.OtpCountdownTimer;
import app.pinchange.OtpTextWatcher;
import app.pinchange.PinPresenter;
import app.pinchange.PinPresenterImpl;
import app.pinchange.PinChangeView;
import app.pinchange.SavePinClickListener;

import java.util.HashMap;

import unnamed.ForgotPinClickListener;
import com.shashank.sony.fancytoastlib.FancyToast;
import dagger.internal.Preconditions;

/**
 * Allows customer to reset pin
 */
public final class ForgotPinActivity extends AppCompatActivity implements PinChangeView {
  /**
   * Set in onCreate and attached to this view; onDestroy detaches it.
   */
  public PinPresenter presenter;
  public SharedPreferences preferences;
  public PreferencesStore sharedPreferencesStorage;
  /**
   * Holds the last token passed to onTokenReceived; accessToken returns it.
   */
  public String token;
  /**
   * Stays null unless the launching intent carries a "PhoneNumber" extra.
   */
  public String phoneNumber;
  /**
   * False until showMessage runs; it picks which branch onPinValidated takes.
   */
  public boolean isForgetPin;
  public HashMap viewCache;
  public String language = "";
  /**
   * Stored by showMessage and shown by onUpdateSuccess, so it is still "" if the update succeeds
   * before any message arrives.
   */
  public String message = "";
  /**
   * At most one countdown is kept: a new token cancels the old one, and onDestroy cancels it.
   */
  private OtpCountdownTimer otpTimer;


  public final PinPresenter getPresenter() {
    return this.presenter;
  }

  public final void setPresenter(PinPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Looks up a view by id, caching it for later calls.
   */
  public View findViewCache(int id) {
    // The cache map is created on first use.
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(id));
    // A missing view is stored as null, so later calls for that id repeat the lookup.
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_forgot_pin);
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appModule = new AppModule(this);
    PinPresenter pinPresenter = ((DaggerAppComponent) builder.build()).appModule.providePinPresenter();
    Preconditions.checkNotNull(pinPresenter, "Cannot return null from a non-@Nullable @Provides method");
    this.presenter = pinPresenter;
    // The view is attached before onStart so the presenter has a target for its callbacks.
    this.presenter.attachView(this);
    this.presenter.onStart();
    this.preferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
    this.sharedPreferencesStorage = new PreferencesStore(this);
    // The login state is read once here and handed to the save listener as a fixed value.
    boolean login = this.sharedPreferencesStorage.getLogin();
    String storedLanguage = this.sharedPreferencesStorage.getLanguage();
    if(storedLanguage == null) {
      throw new NullPointerException();
    }
    this.language = storedLanguage;
    (new LanguageManager()).setAppLocale(this, this.language);
    // Without the extra, phoneNumber stays null.
    if(this.getIntent().hasExtra("PhoneNumber")) {
      String extraPhoneNumber = this.getIntent().getStringExtra("PhoneNumber");
      if(extraPhoneNumber == null) {
        throw new NullPointerException();
      }
      this.phoneNumber = extraPhoneNumber;
    }

    SharedPreferences sharedPreferences = this.preferences;
    if(sharedPreferences == null) {
      throw new NullPointerException();
    }

    SharedPreferences.Editor editor = sharedPreferences.edit();
    // The forget-PIN branch of onPinValidated removes this flag and the phone number again.
    editor.putBoolean("ForgetPIN", true);
    // SharedPreferences treats a null value as a removal of the key, so a missing extra clears any
    // stored number.
    editor.putString("PhoneNumber", this.phoneNumber);
    editor.apply();
    ((EditText)this.findViewCache(ViewIds.editTextTemporaryPIN)).addTextChangedListener(new ForgotPinInputWatcher(this));
    ((EditText)this.findViewCache(ViewIds.editTextNewPIN)).addTextChangedListener(new ForgotPinHintWatcher(this));
    ((EditText)this.findViewCache(ViewIds.editTextRepeatPIN)).addTextChangedListener(new NewPinTextWatcher(this));
    ((EditText)this.findViewCache(ViewIds.editTextOtpCode)).addTextChangedListener(new OtpTextWatcher(this));
    ((TextView)this.findViewCache(ViewIds.textViewTimeOtpForgotPin)).setOnClickListener(new ForgotPinClickListener(0, this));
    ((Button)this.findViewCache(ViewIds.buttonSaveNewPin)).setOnClickListener(new SavePinClickListener(this, login));
    ((Button)this.findViewCache(ViewIds.buttonSubmitOtp)).setOnClickListener(new ForgotPinClickListener(1, this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the countdown so it does not keep ticking after the activity is gone.
    if(this.otpTimer != null) {
      this.otpTimer.cancel();
      this.otpTimer = null;
    }
    this.presenter.detachView();
  }

  /**
   * Back presses are ignored, so the user cannot leave this screen with Back.
   */
  @Override
  public void onBackPressed() {}

  @Override
  public void onTokenReceived(String token) {
    SpinKitView spinKitView = (SpinKitView)this.findViewCache(ViewIds.spinKitViewOtpForgotPin);
    spinKitView.setVisibility(View.GONE);
    TextView timeView = (TextView)this.findViewCache(ViewIds.textViewTimeOtpForgotPin);
    timeView.setVisibility(View.VISIBLE);
    // Cancelling first means a repeated token restarts the countdown instead of running two at
    // once.
    if(this.otpTimer != null) {
      this.otpTimer.cancel();
    }
    // 60000 ms with a 1000 ms interval gives 60 one-second ticks.
    this.otpTimer = new OtpCountdownTimer(this, 60000L, 1000L);
    this.otpTimer.start();
    this.token = token;
    // From here the OTP field is enabled and focused, while the three PIN fields, their layouts
    // and the save button are disabled, and the button gets a grey background.
    ImageView disableInputView = (ImageView)this.findViewCache(ViewIds.imageViewDisableInputPIN);
    disableInputView.setVisibility(View.VISIBLE);
    EditText editText = (EditText)this.findViewCache(ViewIds.editTextOtpCode);
    editText.setEnabled(true);
    editText = (EditText)this.findViewCache(ViewIds.editTextOtpCode);
    editText.setSelected(true);
    editText = (EditText)this.findViewCache(ViewIds.editTextOtpCode);
    editText.setFocusable(true);
    editText = (EditText)this.findViewCache(ViewIds.editTextTemporaryPIN);
    editText.setEnabled(false);
    editText = (EditText)this.findViewCache(ViewIds.editTextNewPIN);
    editText.setEnabled(false);
    editText = (EditText)this.findViewCache(ViewIds.editTextRepeatPIN);
    editText.setEnabled(false);
    TextInputLayout inputLayout = (TextInputLayout)this.findViewCache(ViewIds.textInputLayoutTemporaryPIN);
    inputLayout.setEnabled(false);
    inputLayout = (TextInputLayout)this.findViewCache(ViewIds.textInputLayoutNewPIN);
    inputLayout.setEnabled(false);
    inputLayout = (TextInputLayout)this.findViewCache(ViewIds.textInputLayoutRepeatPIN);
    inputLayout.setEnabled(false);
    Button saveButton = (Button)this.findViewCache(ViewIds.buttonSaveNewPin);
    saveButton.setEnabled(false);
    ((Button)this.findViewCache(ViewIds.buttonSaveNewPin)).setBackgroundResource(R.drawable.bg_grey_full_rad100);
  }

  @Override
  public void showMessage(String message) {
    // Sets isForgetPin so the next onPinValidated takes the login branch. It then sends a logout
    // request for the customer id found in the stored user data.
    try {
      this.message = message;
      this.isForgetPin = true;
      Gson gson = new Gson();
      PreferencesStore storage = this.sharedPreferencesStorage;
      String userData = storage.getUserData();
      if(userData == null) {
        throw new NullPointerException();
      }

      // The device's ANDROID_ID is the key for CryptoUtil here and in onPinValidated, so data
      // written on one device decrypts only with that device's id.
      String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
      CustomerProfile profile = gson.fromJson(CryptoUtil.decrypt(userData, androidId), CustomerProfile.class);
      CustomerCategory customerRequest = new CustomerCategory();
      customerRequest.setIdCustomer(profile.getId());
      LogoutManager.create().requestLogout(this, customerRequest, new ForgotPinResultHandler(this));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void showError(String error) {
    FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
  }

  @Override
  public void showProgress(boolean status) {
    View progressView;
    int visibility;
    // Both branches use the same progress bar; only the visibility differs.
    if(status) {
      progressView = this.findViewCache(ViewIds.progressBarForgotPin);
      visibility = View.VISIBLE;
    } else {
      progressView = this.findViewCache(ViewIds.progressBarForgotPin);
      visibility = View.GONE;
    }
    progressView.setVisibility(visibility);
  }

  @Override
  public void onPinValidated(Account customer, String session, boolean isMerchant) {
    try {
      // Both branches store the customer JSON and the session, each encrypted with the ANDROID_ID.
      if(this.isForgetPin) {
        SharedPreferences sharedPreferences = this.preferences;
        if(sharedPreferences == null) {
          throw new NullPointerException();
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String customerJson = new Gson().toJson(customer);
        String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        editor.putString("DataUser", CryptoUtil.encrypt(customerJson, androidId));
        String sessionAndroidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        editor.putString("Session", CryptoUtil.encrypt(session, sessionAndroidId));
        editor.putBoolean("IsMerchant", isMerchant);
        // Marks the user as logged in and clears the forget-PIN markers written in onCreate, all
        // applied in one edit.
        editor.putBoolean("Login", true);
        editor.remove("ForgetPIN");
        editor.remove("PhoneNumber");
        editor.apply();
        CountryCode countryCode = new CountryCode();
        // The stored language string is turned into a country code before the language change is
        // requested; the same editor goes to the LogoutCallback.
        countryCode.setCountryCode(LanguageManager.create().toCountryCode(this.language));
        LanguageManager.create().changeLanguage(this, countryCode, new LogoutCallback(this, editor));
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // Asks Firebase for the instance id; the result goes to FirebaseTokenListener.
        instance.getInstanceId().addOnCompleteListener(new FirebaseTokenListener(this));
      } else {
        SharedPreferences sharedPreferences = this.preferences;
        if(sharedPreferences == null) {
          throw new NullPointerException();
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String customerJson = new Gson().toJson(customer);
        String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        editor.putString("DataUser", CryptoUtil.encrypt(customerJson, androidId));
        String sessionAndroidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
        editor.putString("Session", CryptoUtil.encrypt(session, sessionAndroidId));
        editor.apply();

        // The PIN change request is built from the temporary, new and repeated PIN fields as they
        // read at this moment.
        PinChangeRequest changeRequest = new PinChangeRequest();
        EditText pinInput = (EditText)this.findViewCache(ViewIds.editTextTemporaryPIN);
        changeRequest.setOldPin(pinInput.getText().toString());
        pinInput = (EditText)this.findViewCache(ViewIds.editTextNewPIN);
        changeRequest.setNewPin(pinInput.getText().toString());
        pinInput = (EditText)this.findViewCache(ViewIds.editTextRepeatPIN);
        changeRequest.setConfirmPin(pinInput.getText().toString());
        // The cast requires the injected presenter to be a PinPresenterImpl, otherwise a
        // ClassCastException is thrown and rethrown.
        PinPresenter pinPresenter = this.presenter;
        ((PinPresenterImpl)pinPresenter).changePin(this, changeRequest);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onUpdateSuccess() {
    FancyToast.makeText(this, this.message, FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    Intent intent = new Intent(this, MainActivity.class);
    this.startActivity(intent);
    // finishAffinity closes this activity and the ones below it in the task, so MainActivity
    // starts without this flow behind it.
    this.finishAffinity();
  }

  /**
   * Static accessors that return a field of the given instance.
   */
  public static final String accessLanguage(ForgotPinActivity activity) {
    return activity.language;
  }

  public static final String accessPhoneNumber(ForgotPinActivity activity) {
    return activity.phoneNumber;
  }

  public static final SharedPreferences accessPreferences(ForgotPinActivity activity) {
    return activity.preferences;
  }

  public static final String accessToken(ForgotPinActivity activity) {
    return activity.token;
  }

  /**
   * Rethrows any throwable without having to declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast is not checked, so the original throwable is thrown unchanged.
    // The RuntimeException return type lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
