/*
 * Collects a phone number with a country code picker, checks it through an injected presenter and
 * routes the user to the PIN, OTP or registration flow. onCreate builds the presenter, attaches
 * this activity as its CheckPhoneView, applies the saved language and either prefills the number
 * from intent extras or picks a default country from that language. onClick validates connectivity
 * and input, stores the full number and device id in fields and starts the check. Results come
 * back through the overridden view methods, which read those fields, so they rely on onClick
 * having run first. The presenter is detached in onDestroy.
 */
package com.solvarex.solvarex.ui.activity.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.ui.ids.ViewIds
import app.data.phone.PhoneCheckResult
import app.data.phone.PhoneDevice
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.crypto.CryptoUtil
import app.login.checkphone.CheckPhoneAnimator
import app.login.checkphone.CheckPhonePresenter
import app.login.checkphone.CheckPhonePresenterImpl
import app.login.checkphone.CheckPhoneView
import app.login.checkphone.CloseClickListener
import app.login.checkphone.ConnectionErrorRunnable
import app.login.checkphone.LoginPhoneCheckAction
import app.login.checkphone.PhoneTextWatcher
import app.util.AppUtils
import com.shashank.sony.fancytoastlib.FancyToast
import base.ui.activity.BaseActivity
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity
import com.solvarex.solvarex.ui.activity.otp.OtpActivity
import com.solvarex.solvarex.util.KeyboardEventListener
import com.hbb20.CountryCodePicker
import unnamed.DialogChoiceClickListener
import java.util.Locale

class LoginActivity : BaseActivity(), CheckPhoneView, View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun findCachedView(id: Int): View? = findViewById(id)


    /**
     * Set in onCreate; onClick and onDestroy use it, so neither may run before onCreate assigns
     * it.
     */
    lateinit var presenter: CheckPhonePresenter

    /**
     * Filled from ANDROID_ID in onClick and passed on to OtpActivity when the number is registered
     * on another device.
     */
    private var androidId = ""
    /**
     * Holds the picker's full number, country code digits included, as set in onClick; showSession
     * strips the code again before passing it on.
     */
    var phoneNumber = ""
    /**
     * The saved "Language" preference; an empty string when none is stored.
     */
    private var language: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // A fresh component is built for each activity instance, with this activity handed to
        // AppModule.
        presenter = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
                .checkPhonePresenter()
        presenter.attachView(this)
        presenter.start()

        findViewById<Toolbar>(ViewIds.toolbarPhoneNumberSignIn).setNavigationOnClickListener(CloseClickListener(this))

        val sharedPreferences: SharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        // The default of "" keeps the non-null assertion from failing when no language has been
        // saved yet.
        this.language = sharedPreferences.getString("Language", "")!!

        // create language manager to init application language
        val languageManager = LanguageManager.create()
        languageManager.setAppLocale(this, language!!)

        val phoneCountryCode = findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone)
        phoneCountryCode.ccpDialogShowTitle

        // Both extras must be present; with only one, the default country from the language branch
        // is used instead.
        if (intent.hasExtra("PhoneNumber") && intent.hasExtra("CountryCode")) {

            findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).setCountryForNameCode(
                    intent.getStringExtra("CountryCode")!!.uppercase(Locale.getDefault()))

            // A leading zero is dropped because the picker supplies the country code: "0123456789"
            // becomes "123456789".
            if (intent.getStringExtra("PhoneNumber")!!.substring(0,1) == "0") {

                findViewById<EditText>(ViewIds.editTextPhoneUserCheckPhone).setText(intent.getStringExtra("PhoneNumber")!!
                        .substring(1, intent.getStringExtra("PhoneNumber")!!.length))
            } else {

                findViewById<EditText>(ViewIds.editTextPhoneUserCheckPhone).setText(intent.getStringExtra("PhoneNumber"))
            }

            //enable the confirm button when a phone number is passed in
            findViewById<Button>(ViewIds.buttonConfirmPhoneNumber).setBackgroundResource(R.drawable.click_button_orange_full)

            findViewById<Button>(ViewIds.buttonConfirmPhoneNumber).setTextColor(Color.parseColor("#ffffff"))
            findViewById<Button>(ViewIds.buttonConfirmPhoneNumber).isEnabled = true

        } else {

            // Language "in" selects Indonesia as the starting country; any other value, including
            // the empty default, selects Malaysia.
            if (language == "in") {

                findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).setCountryForNameCode("ID")

            } else {

                findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).setCountryForNameCode("MY")
            }
        }

        findViewById<EditText>(ViewIds.editTextPhoneUserCheckPhone).addTextChangedListener(PhoneTextWatcher(this))

        // The activity is its own click listener; onClick filters for this button.
        findViewById<Button>(ViewIds.buttonConfirmPhoneNumber).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // Keyboard event listener
        KeyboardEventListener(this, CheckPhoneAnimator(this) as (Boolean) -> Unit)
    }

    /**
     * Three outcomes: a known number on the same device goes to PIN entry, a known number on
     * another device goes to OTP with a notice, and an unknown number opens a dialog asking to
     * register it.
     */
    override fun showCheckPhoneResult(checkPhoneNumberResponse: PhoneCheckResult) {

        if (checkPhoneNumberResponse.exist!!) {

            showProgress(false)

            if(checkPhoneNumberResponse.sameDevice!!){

                val login = Intent(this, InputPinActivity::class.java)
                login.putExtra("PhoneNumber", phoneNumber)
                login.putExtra("StatusUser", "login")

                startActivity(login)
                // Finishing removes the login screen from the back stack once PIN entry takes
                // over.
                finish()

            } else {

                FancyToast.makeText(this, AppUtils.getString(this, R.string.text_if_login_from_other_device_request_new_sms_code),
                        Toast.LENGTH_LONG, FancyToast.INFO, false).show()

                val otp = Intent(this, OtpActivity::class.java)
                otp.putExtra("PhoneNumber", phoneNumber)
                otp.putExtra("AndroidID", androidId)
                startActivity(otp)
            }

        } else {

            val message = AppUtils.getString(this, R.string.text_continue_registration_using_this_number)

            // Copied before the local val phoneNumber below shadows the field inside this branch.
            val number = phoneNumber

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            //set dialog window background
            AppUtils.setWindowBackground(0, dialog.window!!)

            //Here we set the content view, i.e., our custom layout.
            dialog.setContentView(R.layout.dialog_confirmation_register_number)
            dialog.show()

            val phoneNumber = dialog.findViewById<TextView>(ViewIds.textViewDescConfirmation)
            phoneNumber.text = "$message\n\n$number"

            val yesConfirmation = dialog.findViewById<Button>(ViewIds.bottomYesConfirmation)
            val noConfirmation = dialog.findViewById<Button>(ViewIds.bottomNoConfirmation)

            val phoneCheckAction = LoginPhoneCheckAction(this)

            // Both buttons share one action and dialog; the first argument tells them apart, 0 for
            // yes and 1 for no.
            yesConfirmation.setOnClickListener(DialogChoiceClickListener(0, phoneCheckAction, dialog))
            noConfirmation.setOnClickListener(DialogChoiceClickListener(1, phoneCheckAction, dialog))
        }
    }

    /**
     * Darkens the status bar while the progress bar shows and restores the primary dark colour
     * when it hides.
     */
    override fun showProgress(show: Boolean) {

        if (show) {

            AppUtils.setStatusBarColor(window, "window", this, R.color.colorBlackProgress)

            findViewById<View>(ViewIds.progressBarLoginPhoneNumber).visibility = View.VISIBLE

        } else {

            AppUtils.setStatusBarColor(window, "window", this, R.color.colorPrimaryDark)

            findViewById<View>(ViewIds.progressBarLoginPhoneNumber).visibility = View.GONE
        }
    }

    override fun showMessage(error: String) {

        FancyToast.makeText(this, error,
                Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
    }

    /**
     * Stores the session encrypted with the device's ANDROID_ID under "Session" in the same
     * "Solvarex" preferences read in onCreate, then opens OTP in registration mode.
     */
    override fun showSession(session: String) {

        val sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)!!
        val editor = sharedPreferences.edit()
        editor.putString("Session", CryptoUtil.encrypt(session, (
                Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID))))
        editor.apply()

        val otp = Intent(this, OtpActivity::class.java)
        otp.putExtra("Register", true)
        otp.putExtra("CountryCode", findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).selectedCountryCode)
        // The country code is sent separately, so its length is cut from the front: with code "60"
        // and full number "60123456789", substring(2) gives "123456789".
        otp.putExtra("PhoneNumber", phoneNumber.substring(
                findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).selectedCountryCode.length))
        startActivity(otp)
    }

    @SuppressLint("HardwareIds")
    override fun onClick(view: View) {

        // Only the confirm button is handled; clicks from any other view are ignored.
        if (view == findViewById<Button>(ViewIds.buttonConfirmPhoneNumber)) {

            // Progress shows before the connectivity and input checks.
            showProgress(true)

            if (NetworkChecker.create().isConnected(this)) {

                if (findViewById<EditText>(ViewIds.editTextPhoneUserCheckPhone).text.toString() != "") {

                    // Binding the edit text to the picker makes fullNumber below combine the
                    // selected code with the typed digits.
                    findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).registerCarrierNumberEditText(findViewById(ViewIds.editTextPhoneUserCheckPhone))

                    // Read at click time so the check and any later OTP screen use the same id.
                    androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                    phoneNumber = findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).fullNumber

                    // checkPhoneNumber is reached through the concrete type, so the injected
                    // presenter must be a CheckPhonePresenterImpl or the cast throws.
                    val phoneDevice = PhoneDevice()
                    phoneDevice.phoneNumber = phoneNumber
                    phoneDevice.idDevice = androidId
                    (presenter as CheckPhonePresenterImpl).checkPhoneNumber(this, phoneDevice,
                            LanguageManager.create().toCountryCode(language))

                } else {

                    FancyToast.makeText(this, AppUtils.getString(this, R.string.text_fill_your_phone_number),
                            Toast.LENGTH_LONG, FancyToast.INFO, false).show()
                }

            } else {

                // A zero delay still posts the runnable to this thread's queue, so it runs after
                // the click handler returns.
                Handler().postDelayed(ConnectionErrorRunnable(this), 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view attached in onCreate.
        presenter.detachView()
    }
}
