/*
 * Drives a six-digit PIN screen for three flows picked by the "StatusUser" extra: "login" checks a
 * PIN for a phone number, "register" asks for the PIN twice and compares the entries, and "logged"
 * re-checks the PIN of an account already stored on the device. onCreate builds the presenter
 * through AppComponent, reads the encrypted stored account and fills in the labels for the flow.
 * onClick then sends the entered PIN to that presenter, which answers through the InputPinView
 * callbacks here (showError, showResult, showData, showProfile, showStatus, showSuccess,
 * onRegistered). The flow fields pin, phoneNumber, statusUser, customer and language are shared
 * between these callbacks, and the companion object exposes four of them to the helper classes of
 * this screen. showProfile saves the encrypted account and session and sets the Login flag that
 * later launches from a link check.
 */
package com.solvarex.solvarex.ui.activity.inputpin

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
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import androidx.appcompat.app.AppCompatActivity

import com.chaos.view.PinView
import com.solvarex.solvarex.R
import app.ui.ids.ViewIds
import app.di.component.AppComponent
import app.di.module.AppModule
import app.model.CountryCode
import app.model.PinVerification
import app.referral.model.Account
import app.data.phone.PhoneDevice
import app.pin.PinRequest
import app.pin.PinValidation
import app.pin.presenter.*
import com.solvarex.solvarex.ui.activity.forgotpin.ConfirmForgotPinActivity
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity
import com.solvarex.solvarex.util.KeyboardEventListener
import app.helper.LanguageManager
import app.helper.NetworkChecker
import app.helper.crypto.CryptoUtil
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson

import app.util.AppUtils
import com.shashank.sony.fancytoastlib.FancyToast
import unnamed.ConfirmDialogListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects

/**
 * Serves as the presenter's view and as the click listener for the confirm button, the exit icon
 * and the forgot-PIN text; onClick tells these apart by comparing the clicked view with
 * findViewById results, which for views means the same instance.
 */
class InputPinActivity : AppCompatActivity(), InputPinView, View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun findCachedView(id: Int): View? = findViewById(id)


    /**
     * The PIN box is cleared first, so the user retypes after any error. Two messages are matched
     * by exact text: the unauthorized-session text logs out and the generic failure text is
     * toasted. Any other string is shown inline with two leading spaces.
     */
    @SuppressLint("SetTextI18n")
    override fun showError(error: String) {
        findViewById<PinView>(ViewIds.firstPinViewInputPIN).setText("")

        when {
            error == "Warning! Unauthorized session" -> {
                // Same keys and steps as the logout in showSuccess(true), so both logout paths
                // leave the same preferences; prefs is set in onCreate, and the !! throws if it is
                // still null.
                AppUtils.getEditor(prefs!!, "Login", "Agent", "DataUser", "Session").run {
                    remove("IsMerchant")
                    apply()
                }
                startActivity(Intent(this, WelcomeActivity::class.java))
                // finishAffinity closes this task's activities so Back cannot return to the PIN
                // screen; the toast is still shown after it, using this activity as context.
                finishAffinity()
                FancyToast.makeText(this, resources.getString(R.string.text_your_session_has_expired),
                    1, FancyToast.WARNING, false).show()
            }

            error == "Oops, Something went wrong, Please try again later" -> {
                FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show()
            }

            else -> {
                findViewById<TextView>(ViewIds.textViewDescError).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.textViewDescError).text = "  $error"
            }
        }
    }

    override fun showMessage(token: String) {
    }

    /**
     * A null success flag throws through !!; a true flag opens ConfirmForgotPinActivity with this
     * screen's phoneNumber, and a false one only toasts the server message.
     */
    override fun showResult(successResponse: PinVerification) {
        if (successResponse.success!!) {
            FancyToast.makeText(this, successResponse.message, FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show()
            startActivity(Intent(this, ConfirmForgotPinActivity::class.java).putExtra("PhoneNumber", phoneNumber))
        } else {
            FancyToast.makeText(this, successResponse.message, FancyToast.LENGTH_SHORT, FancyToast.ERROR, false).show()
        }
    }

    /**
     * Sends the pin field, not the box text, with the phone number from the response. In the
     * register flow pin holds the confirmed entry; in the login flow it stays "" because that path
     * passes the box text straight to submitPin.
     */
    override fun showData(successResponse: PinVerification) {
        submitPin(successResponse.phoneNumber!!, pin)
    }

    @SuppressLint("HardwareIds")
    override fun onClick(view: View) {
        when (view) {
            findViewById<Button>(ViewIds.buttonConfirmInputPIN) -> {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow((currentFocus
                    ?: View(this)).windowToken, 0)
                // Progress is shown before the network check; the register branches hide it
                // themselves, while the logged and login branches leave it visible until
                // showProgress(false) is called.
                showProgress(true)

                if (NetworkChecker().isConnected(this@InputPinActivity)) {
                    // statusUser is lateinit and must have been set in onCreate, from the
                    // StatusUser extra or by the link branch; a value outside the three cases
                    // makes this when do nothing while progress stays visible.
                    when (statusUser) {
                        "logged" -> {
                            // The logged flow needs a customer, read from the encrypted prefs or
                            // the Customer extra; if neither gave one, the !! throws.
                            val mobile = customer!!.phoneNumber!!
                            val pin1 = findViewById<PinView>(ViewIds.firstPinViewInputPIN).text.toString()
                            (presenter as PinPresenter).validatePinLogged(this, PinRequest().apply {
                                this.phoneNumber = mobile
                                this.pin = pin1
                            })
                        }

                        "register" -> {
                            // The first entry stores the PIN, the second one has to confirm it
                            if (pin == "") {
                                pin = findViewById<PinView>(ViewIds.firstPinViewInputPIN).text.toString()
                                findViewById<TextView>(ViewIds.textViewInputPin).text = resources.getText(R.string.text_step_6_6)
                                showProgress(false)
                                findViewById<PinView>(ViewIds.firstPinViewInputPIN).setText("")
                                AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewTitleDescLogin),
                                    "textViewTitleDescLogin", this, R.string.text_set_pin)
                                AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin),
                                    "textViewDescLogin", this, R.string.text_confirm_6_digits_number)
                                findViewById<TextView>(ViewIds.textViewDescLogin2).visibility = View.INVISIBLE
                                AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin2),
                                    "textViewDescLogin2", this, R.string.text_confirm_your_pin)
                            } else if (pin == findViewById<PinView>(ViewIds.firstPinViewInputPIN).text.toString()) {
                                showProgress(false)
                                // Only starts the asynchronous instance-ID request; registration
                                // goes on in FirebaseRegisterListener once the task completes, not
                                // in this method.
                                FirebaseInstanceId.getInstance().run { instanceId.addOnCompleteListener(FirebaseRegisterListener<Any>(this@InputPinActivity)) }
                            } else {
                                showProgress(false)
                                FancyToast.makeText(this, resources.getText(R.string.text_pin_does_not_match).toString(),
                                    1, FancyToast.WARNING, false).show()

                                AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewInputPin),
                                    "textViewInputPin", this, R.string.text_step_5_6)
                                findViewById<Button>(ViewIds.buttonConfirmInputPIN).text = resources.getText(R.string.text_continue)
                                AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewTitleDescLogin),
                                    "textViewTitleDescLogin", this, R.string.text_set_pin)
                                AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin),
                                    "textViewDescLogin", this, R.string.text_pin_is_required_for_future_logins)
                                // Emptying pin makes the next confirm act as a first entry again,
                                // so both PINs must be typed anew.
                                pin = ""
                                findViewById<PinView>(ViewIds.firstPinViewInputPIN).setText("")
                            }
                        }

                        "login" -> submitPin(phoneNumber, findViewById<PinView>(ViewIds.firstPinViewInputPIN).text.toString())
                    }
                } else {
                    // Handler() binds to the looper of the calling thread, here the main thread; a
                    // zero delay runs NoInternetRunnable on a later pass of that loop rather than
                    // inside this click.
                    Handler().postDelayed(NoInternetRunnable(this@InputPinActivity), 0)
                }
            }

            // Both dialog buttons wrap the same SendUserDataLambda and pass 0 for the No button
            // and 1 for the Yes button, so that one listener gets the choice.
            findViewById<ImageView>(ViewIds.imageViewExitPIN) -> {
                val mText = AppUtils.newBuilder("").append(resources.getText(R.string.text_are_you_sure_you_want_to_logout)).toString()
                val confirmDialogListener = SendUserDataLambda(this)
                val dialog = Dialog(Objects.requireNonNull(this))
                dialog.requestWindowFeature(1)
                AppUtils.setWindowBackground(Color.TRANSPARENT, dialog.window!!)
                dialog.setContentView(R.layout.dialog_confirmation)
                dialog.findViewById<TextView>(ViewIds.textViewDescConfirmation).text = mText
                dialog.show()
                dialog.findViewById<Button>(ViewIds.bottomNoConfirmation).setOnClickListener(ConfirmDialogListener(0, confirmDialogListener, dialog))
                dialog.findViewById<Button>(ViewIds.bottomYesConfirmation).setOnClickListener(ConfirmDialogListener(1, confirmDialogListener, dialog))
            }

            // The number sent is this screen's phoneNumber, taken from the PhoneNumber extra or
            // the stored customer, or "" if neither was present.
            findViewById<TextView>(ViewIds.textViewForgotPin) -> {
                showProgress(true)
                (presenter as PinPresenter).checkPhoneNumber(this, PhoneDevice().apply {
                    phoneNumber = this@InputPinActivity.phoneNumber
                })
            }

            else -> {}
        }
    }

    /**
     * Pairs with attachView in onCreate and drops this view from the presenter when the activity
     * goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Order matters: the locale is applied before the presenter starts, prefs is assigned only
     * after presenter.start(), and the click listeners are attached last, once the flow fields
     * hold their values.
     */
    @SuppressLint("HardwareIds", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_pin)

        findViewById<Toolbar>(ViewIds.toolbarInputPin).setNavigationOnClickListener(CloseClickListener(this))
        // With no saved Language the value is "", which is then passed to setAppLocale and later
        // to toCountryCode.
        language = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "")!!
        LanguageManager.create().setAppLocale(this, language)

        presenter = AppComponent.builder().run {
            appModule = AppModule(this@InputPinActivity)
            build()
        }.inputPinPresenter()

        presenter.attachView(this)
        presenter.start()
        prefs = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)

        // A readable stored customer means the user is signed in, so the exit button is offered
        try {
            // The key is the device's ANDROID_ID. If DataUser is missing, cannot be decrypted or
            // cannot be parsed, the exception is caught, customer stays null and the exit icon
            // keeps the visibility the layout gives it.
            customer = Gson().fromJson(CryptoUtil.decrypt(getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("DataUser", "")!!,
                Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)), Account::class.java)
            findViewById<ImageView>(ViewIds.imageViewExitPIN).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.textViewDescLogin2).visibility = View.GONE
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The PhoneNumber extra wins over the stored customer's number; with neither, phoneNumber
        // stays "".
        if (intent.hasExtra("PhoneNumber")) phoneNumber = intent.getStringExtra("PhoneNumber")!!
        else if (customer != null) phoneNumber = customer!!.phoneNumber!!

        if (intent.hasExtra("StatusUser")) {
            statusUser = intent.getStringExtra("StatusUser")!!
            when (statusUser) {
                "login" -> {
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewInputPin), "textViewInputPin", this, R.string.text_login)
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewTitleDescLogin),
                        "textViewTitleDescLogin", this, R.string.text_enter_pin)
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin),
                        "textViewDescLogin", this, R.string.text_enter_6_digits_number)
                    findViewById<TextView>(ViewIds.textViewDescLogin2).visibility = View.GONE
                    findViewById<TextView>(ViewIds.textViewForgotPin).text = resources.getString(R.string.text_forgot_pin)
                    findViewById<Button>(ViewIds.buttonConfirmInputPIN).text = resources.getText(R.string.text_login)
                }

                "register" -> {
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewInputPin), "textViewInputPin", this, R.string.text_step_5_6)
                    findViewById<Button>(ViewIds.buttonConfirmInputPIN).text = resources.getText(R.string.text_continue)
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewTitleDescLogin),
                        "textViewTitleDescLogin", this, R.string.text_set_pin)
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin),
                        "textViewDescLogin", this, R.string.text_pin_is_required_for_future_logins)
                    findViewById<TextView>(ViewIds.textViewDescLogin2).visibility = View.INVISIBLE
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin2),
                        "textViewDescLogin2", this, R.string.text_set_your_pin)
                    findViewById<TextView>(ViewIds.textViewForgotPin).visibility = View.GONE
                }

                "logged" -> {
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewTitleDescLogin),
                        "textViewTitleDescLogin", this, R.string.text_enter_pin)
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewInputPin), "textViewInputPin", this, R.string.text_login)
                    AppUtils.setTextResource(findViewById<TextView>(ViewIds.textViewDescLogin),
                        "textViewDescLogin", this, R.string.text_enter_6_digits_number)
                    findViewById<TextView>(ViewIds.textViewForgotPin).text = resources.getString(R.string.text_forgot_pin)
                    findViewById<TextView>(ViewIds.textViewDescLogin2).visibility = View.GONE
                    findViewById<Button>(ViewIds.buttonConfirmInputPIN).text = resources.getText(R.string.text_login)
                }
            }
        }

        // A launch carrying data (a link) overrides the flow: with the Login flag it becomes
        // "logged", without it the app goes to WelcomeActivity. finishAffinity does not return, so
        // the rest of onCreate still runs.
        if (intent.data != null) {
            if (getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getBoolean("Login", false)) {
                statusUser = "logged"
            } else {
                startActivity(Intent(this, WelcomeActivity::class.java))
                finishAffinity()
            }
        }
        // This replaces the customer read from prefs, but only after phoneNumber was chosen, so
        // the number still comes from the earlier source.
        if (intent.hasExtra("Customer")) customer = Gson().fromJson(intent.getStringExtra("Customer"), Account::class.java)
        if (intent.hasExtra("ReferralCodeFriend")) referralCode = intent.getStringExtra("ReferralCodeFriend")!!

        findViewById<PinView>(ViewIds.firstPinViewInputPIN).addTextChangedListener(PinTextWatcher(this))
        findViewById<Button>(ViewIds.buttonConfirmInputPIN).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.imageViewExitPIN).setOnClickListener(this)
        findViewById<TextView>(ViewIds.textViewForgotPin).setOnClickListener(this)
    }

    /**
     * Inside the inner run, getString reads the SharedPreferences, while putString has no match
     * there and goes to the outer editor. So the Date checks see only values already saved, and
     * the new dates are written by the same apply below.
     */
    @SuppressLint("HardwareIds")
    override fun showProfile(customer: Account, session: String, balance: Boolean) {
        prefs!!.edit().run {
            // Account JSON and session are each encrypted with ANDROID_ID as the key, the same key
            // onCreate uses to decrypt DataUser.
            putString("DataUser", CryptoUtil.encrypt(AppUtils.toJson(customer, "Gson().toJson(customer)"), Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)))
            putString("Session", CryptoUtil.encrypt(session, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)))
            putBoolean("IsMerchant", balance)
            // Dates one week ahead are only stored when none is saved yet
            try {
                getSharedPreferences("Solvarex", Context.MODE_PRIVATE).run {
                    if (getString("Date", "")!!.isEmpty()) {
                        // The timestamp is formatted in the default locale and encrypted before
                        // storing; an exception here is only printed, and the remaining puts still
                        // go through.
                        putString("Date", CryptoUtil.encrypt(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(GregorianCalendar().apply {
                            time = Date()
                            add(5, 7)
                        }.time), Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)))
                    }
                    if (getString("DateNotification", "")!!.isEmpty()) {
                        putString("DateNotification", CryptoUtil.encrypt(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).format(GregorianCalendar().apply {
                            time = Date()
                            add(5, 7)
                        }.time), Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)))
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // One apply writes DataUser, Session, IsMerchant, any new Date values and Login=true
            // in a single asynchronous batch.
            putBoolean("Login", true).apply()
            // The country code comes from the language read in onCreate; the callback is cast to a
            // (Boolean, Int) function type, which that object must implement, or the cast throws.
            LanguageManager.create().changeLanguage(this@InputPinActivity, CountryCode().apply {
                countryCode = LanguageManager.create().toCountryCode(language)
            }, UnauthorizedLogoutLambda(this@InputPinActivity, this) as (Boolean, Int) -> Unit)
            FirebaseInstanceId.getInstance().run { instanceId.addOnCompleteListener(NotificationTokenListener<Any>(this@InputPinActivity)) }
        }
    }

    /**
     * IsShowQRCode defaults to false when absent, which opens MainActivity normally and passes the
     * link as shareVoucherURL if this screen was opened from one; true adds status "freeze"
     * instead.
     */
    override fun onRegistered() {
        startActivity(when {
            !getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getBoolean("IsShowQRCode", false) -> {
                Intent(this, MainActivity::class.java).run {
                    if (intent.data != null) {
                        putExtra("shareVoucherURL", intent.data.toString())
                    }; this
                }
            }
            else -> {
                Intent(this, MainActivity::class.java).run {
                    putExtra("status", "freeze"); this
                }
            }
        })
        finishAffinity()
    }

    @SuppressLint("HardwareIds")
    override fun showStatus(validatePINLoggedResponse: PinValidation) {
        // The validation result is not read; this only requests the instance ID and leaves the
        // next step to NotificationTokenSyncListener.
        FirebaseInstanceId.getInstance().run { instanceId.addOnCompleteListener(NotificationTokenSyncListener<Any>(this@InputPinActivity)) }
    }

    override fun showProgress(status: Boolean) {
        // Hiding uses GONE rather than INVISIBLE, so the progress bar gives up its layout space.
        findViewById<View>(ViewIds.progressBarPin).visibility = when (status) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Used by the login confirm and by showData; the country code derived from language is sent
     * along with the request.
     */
    fun submitPin(phone: String, pin: String) {
        (presenter as PinPresenter).validatePin(this, PinRequest().apply {
            phoneNumber = phone
            this.pin = pin
        }, LanguageManager.create().toCountryCode(language))
    }

    /**
     * true runs the same logout as the session-expiry branch of showError but without a toast;
     * false keeps the user here and shows an error toast.
     */
    override fun showSuccess(statusLogout: Boolean) {
        when (statusLogout) {
            true -> {
                AppUtils.getEditor(prefs!!, "Login", "Agent", "DataUser", "Session").run {
                    remove("IsMerchant")
                    apply()
                }
                startActivity(Intent(this, WelcomeActivity::class.java))
                finishAffinity()
            }

            else -> FancyToast.makeText(this, AppUtils.getString(this, R.string.text_failed_logout),
                1, FancyToast.ERROR, false).show()

        }
    }

    override fun onResume() {
        super.onResume()
        // A new KeyboardEventListener with a fresh PinAnimationLambda is created on each resume
        // and is not stored in a field.
        KeyboardEventListener(this, PinAnimationLambda(this) as (Boolean) -> Unit)
    }

    /**
     * Assigned in onCreate; onClick and submitPin cast it to PinPresenter, so the injected object
     * must be of that type or the cast throws ClassCastException.
     */
    lateinit var presenter: InputPinPresenter
    private var customer: Account? = null
    private var prefs: SharedPreferences? = null
    private var phoneNumber = ""
    /**
     * "" means no first register entry is being held; any other value is the PIN awaiting
     * confirmation.
     */
    private var pin: String = ""
    private var language = ""
    private lateinit var statusUser: String
    /**
     * Stays "" unless the ReferralCodeFriend extra is present.
     */
    private var referralCode: String = ""

    // Read access for the helper classes of this screen.
    companion object {
        @JvmStatic
        fun getCustomer(activity: InputPinActivity) = activity.customer
        @JvmStatic
        fun getPin(activity: InputPinActivity) = activity.pin
        @JvmStatic
        fun getReferralCode(activity: InputPinActivity) = activity.referralCode
        @JvmStatic
        fun getLanguage(activity: InputPinActivity) = activity.language
    }
}
