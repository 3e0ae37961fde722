/*
 * Lets the user change a 6-digit PIN and hands off to the OTP screen to finish. onCreate sets the
 * locale, builds and attaches the presenter, and loads the stored customer profile. onClick then
 * checks the three PIN fields, fills the shared pinRequest and asks the presenter to request the
 * change. The presenter reports back through showError, showMessage or showProfile, and each of
 * the last two starts OtpActivity with a JSON payload. The presenter is detached in onDestroy.
 */
package com.solvarex.solvarex.ui.activity.setting.changepin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import dagger.internal.Preconditions
import com.solvarex.solvarex.R
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.model.PinVerification
import app.referral.model.Account
import app.pin.PinChangeRequest
import app.pin.PinLogin
import app.pin.PinValidation
import app.data.customer.CustomerProfile
import com.solvarex.solvarex.ui.activity.otp.OtpActivity
import app.pin.presenter.InputPinPresenter
import app.pin.presenter.InputPinView
import app.pin.presenter.PinPresenter
import ui.changepin.listeners.*
import app.helper.LanguageManager
import app.helper.crypto.CryptoUtil
import com.google.gson.Gson
import com.shashank.sony.fancytoastlib.FancyToast
import kotlinx.android.synthetic.main.activity_change_pin.*

class ChangePINActivity : AppCompatActivity() , InputPinView,
    View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun getCachedView(id: Int): View? = findViewById(id)


    lateinit var presenter: InputPinPresenter
    // Filled in onClick just before the presenter call, and serialized later by showMessage, so
    // the OTP screen receives the PINs the user last submitted.
    private val pinRequest: PinChangeRequest = PinChangeRequest()

    // Hides the spinner that onClick turned on before showing the warning, so a failed request
    // does not leave it spinning.
    override fun showError(error: String) {
        showProgress(false)
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show()
    }

    // The OTP screen gets the token under "Token" and the request JSON under "RequestChangePIN".
    // The request JSON comes from pinRequest as onClick last filled it.
    override fun showMessage(token: String) {
        showProgress(false)
        val otpIntent = Intent(this, OtpActivity::class.java)
        otpIntent.putExtra("Token", token)
        otpIntent.putExtra("RequestChangePIN", Gson().toJson(pinRequest))
        startActivity(otpIntent)
    }

    override fun showSuccess(isSuccess: Boolean) {
    }


    override fun showStatus(validatePINLoggedResponse: PinValidation) {
    }

    override fun showResult(successResponse: PinVerification) {

    }

    override fun showData(successResponse: PinVerification) {

    }

    // Set in onCreate from decrypted preferences. Because it is lateinit, showProfile throws if it
    // runs before that assignment.
    lateinit var user:CustomerProfile

    override fun onRegistered() {
    }

    // Uses the "ChangePIN" extra key, unlike showMessage. The payload pairs the stored phone
    // number with whatever the new-PIN field holds at the time of the call.
    override fun showProfile(customer: Account, session: String, isNew: Boolean) {
        val otpIntent = Intent(this, OtpActivity::class.java)
        val pinLogin =  PinLogin()
        pinLogin.phoneNumber = user.phoneNumber
        pinLogin.pin = editTextNewPIN.text.toString()
        otpIntent.putExtra("ChangePIN", Gson().toJson(pinLogin))
        startActivity(otpIntent)
    }

    override fun showProgress(visible: Boolean) {

        if(visible){
            progressChangePin.visibility = View.VISIBLE
        }
        else{
            progressChangePin.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        closeKeyboard()
    }

    // Toggles the soft keyboard with the hide-implicit flag, as the counterpart to the forced show
    // in onCreate.
    fun closeKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
    }

    // Checks run in this order: all three lengths are exactly 6, then new differs from current,
    // then new matches repeat. For example, 5 digits in any field gives the length error;
    // 111111/111111/111111 gives the same-as-old error; 111111/222222/222223 gives the mismatch
    // error. Only the success branch returns early and skips the toast.
    override fun onClick(v: View?) {
        if (v == buttonUpdate) {
            var err = ""
            if(editTextCurrentPIN.text.length == 6
                && editTextNewPIN.text.length == 6
                && editTextRepeatPIN.text.length == 6) {

                if(editTextCurrentPIN.text.toString() == editTextNewPIN.text.toString()){
                    err = getString(R.string.text_your_new_pin_cannot_be_same_as_old_pin)
                }
                else if(editTextNewPIN.text.toString() == editTextRepeatPIN.text.toString()){
                    showProgress(true)
                    pinRequest.oldPin = editTextCurrentPIN.text.toString()
                    pinRequest.newPin = editTextNewPIN.text.toString()
                    pinRequest.confirmPin = editTextRepeatPIN.text.toString()
                    (presenter as PinPresenter).requestChangePin(this, pinRequest)
                    return
                }
                else{
                    err = resources.getText(R.string.text_your_pins_are_not_the_same).toString()
                }
            }
            else{
                err = resources.getText(R.string.text_pin_cannot_be_empty_or_the_pin_length_must_be_6_digits).toString()
            }
            FancyToast.makeText(this, err, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pin)

        // The same "Solvarex" preferences also hold the encrypted "DataUser" that is read further
        // down.
        val sp = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val defLang = sp.getString("Language", "")!!
        LanguageManager.create().setAppLocale(this, defLang)

        toolbarChangePin.setNavigationOnClickListener(
            ChangePinBackClickListener(
                this
            )
        )

        editTextCurrentPIN.isFocusable = true
        editTextCurrentPIN.isFocusableInTouchMode = true
        editTextCurrentPIN.requestFocus()

        // Invoke the forceful keyboard method
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        var component = DaggerAppComponent.builder().appModule(AppModule(this)).build() as DaggerAppComponent
        // Gets the presenter straight from the component's module provider. attachView must run
        // before start so callbacks have a view.
        val providedPresenter = component.appModule.provideInputPinPresenter()
        Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method")
        presenter = providedPresenter
        presenter.attachView(this)
        presenter.start()

        var gson = Gson()
        val dataSession = sp.getString("DataUser", "")!!
        val android_id: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The stored profile is decrypted with the device's ANDROID_ID as key and then parsed into
        // CustomerProfile for showProfile.
        val cryptoTool = CryptoUtil.decrypt(dataSession, android_id)
        user = gson.fromJson(cryptoTool, CustomerProfile::class.java)

        buttonUpdate.setOnClickListener(this)
        // Each watcher receives this activity so it can reach views through getCachedView.
        editTextCurrentPIN.addTextChangedListener(ChangePinCurrentPinWatcher(this))
        editTextNewPIN.addTextChangedListener(ChangePinNewPinWatcher(this))
        editTextRepeatPIN.addTextChangedListener(ChangePinRepeatPinWatcher(this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView()
    }
}
