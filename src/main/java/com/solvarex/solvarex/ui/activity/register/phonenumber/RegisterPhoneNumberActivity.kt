/*
 * Collects a phone number for registration, asks the presenter whether it is already registered,
 * and routes the user based on the answer. onCreate injects and attaches the presenter, restores
 * the saved language, and fills the picker and field from intent extras when both are present. A
 * confirm click builds a PhoneDevice from the picker's full number and the device ID, and sends it
 * to checkPhoneNumber. The presenter calls showPhoneNumberResult, which either shows a
 * confirmation dialog for a number that already exists or pre-registers it. The presenter then
 * calls showSession, which stores the encrypted session and opens OtpActivity.
 */
package com.solvarex.solvarex.ui.activity.register.phonenumber

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.phone.PhoneContact
import app.data.phone.PhoneCheckResult
import app.data.phone.PhoneDevice
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.helper.crypto.CryptoUtil
import app.register.phonenumber.presenter.CheckPhoneAnimator
import app.register.phonenumber.presenter.CheckPhoneResultHandler
import app.register.phonenumber.presenter.FinishClickListener
import app.register.phonenumber.presenter.PhoneNumberTextWatcher
import app.register.phonenumber.presenter.RegisterPhoneNumberPresenter
import app.register.phonenumber.presenter.RegisterPhoneNumberPresenterImpl
import app.register.phonenumber.presenter.RegisterPhoneNumberView
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.otp.OtpActivity
import com.solvarex.solvarex.util.KeyboardEventListener
import com.shashank.sony.fancytoastlib.FancyToast
import app.util.AppUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_register_number_phone.*
import unnamed.DialogChoiceClickListener
import java.util.Locale

class RegisterPhoneNumberActivity : AppCompatActivity(), RegisterPhoneNumberView, View.OnClickListener{
    // The view lookup that this screen's helper classes call.
    fun findCachedViewById(id: Int): View? = findViewById(id)


    /**
     * Holds the Settings.Secure ANDROID_ID read on each confirm click and sent in
     * PhoneDevice.idDevice.
     */
    private var  deviceId :String =""
    /**
     * Holds the picker's full number, starting with the country code. It is set only in onClick,
     * and is read later by the result dialog and by the code that strips the country code off.
     */
    var phoneNumber: String =""
    /**
     * Holds the language stored under "Language" in shared preferences. It drives the app locale,
     * the default country, and the country code passed to checkPhoneNumber.
     */
    private var language: String =""
    @Inject
    lateinit var presenter: RegisterPhoneNumberPresenter

        @SuppressLint("HardwareIds")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_register_number_phone)
            // The presenter must be injected here before attachView and start, or the lateinit
            // field throws on first access.
            val component = DaggerAppComponent.builder().appModule(AppModule(this)).build()
            component.inject(this)
            presenter.attachView(this)
            presenter.start()
            toolbarPhoneNumberRegister.setNavigationOnClickListener(FinishClickListener(this))

            val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
            // The "" default means a missing key gives an empty language rather than null.
            language = sharedPreferences.getString("Language", "")!!
            LanguageManager.create().setAppLocale(this, language)

            countryCodePickerCheckPhoneRegister.ccpDialogShowTitle
            // Both extras must be present. With only one, the screen falls back to the default
            // country and leaves the field empty.
            if(intent.hasExtra("PhoneNumber") && intent.hasExtra("CountryCode")){
                countryCodePickerCheckPhoneRegister.setCountryForNameCode(intent.getStringExtra("CountryCode")!!.uppercase(
                    Locale.getDefault()))
                // A leading zero of the national number is dropped
                if(intent.getStringExtra("PhoneNumber")!!.substring(0,1) == "0"){
                    // For example, an extra of "0123456" is shown as "123456", since the picker
                    // supplies the country code separately.
                    editTextPhoneUserCheckPhoneRegister.setText(intent.getStringExtra("PhoneNumber")!!.substring(1, intent.getStringExtra("PhoneNumber")!!.length))
                }else{
                    editTextPhoneUserCheckPhoneRegister.setText(intent.getStringExtra("PhoneNumber"))
                }
                // The button is styled and enabled up front because the field is already filled,
                // before PhoneNumberTextWatcher is attached.
                buttonConfirmPhoneNumber.setBackgroundResource(R.drawable.click_button_orange_full)
                buttonConfirmPhoneNumber.setTextColor(Color.parseColor("#FFFFFF"))
                buttonConfirmPhoneNumber.isEnabled = true
            }else{
                // The default country is Indonesia ("ID") only when the language is "in". Any
                // other value, including an empty one, selects Malaysia ("MY").
                countryCodePickerCheckPhoneRegister.setCountryForNameCode(if (language!="in") "MY" else "ID")
            }
            editTextPhoneUserCheckPhoneRegister.addTextChangedListener(PhoneNumberTextWatcher(this))
            buttonConfirmPhoneNumber.setOnClickListener(this)
        }

        override fun showPhoneNumberResult(checkPhoneNumberResponse: PhoneCheckResult) {



            // The !! throws if the response leaves exist null.
            if (checkPhoneNumberResponse.exist!!) {
                showProgress(false)
                val message = AppUtils.getString(this, R.string.text_the_phone_number_you_have_entered_is_already_registered_continue_login_using_this_number)
                val checkPhoneResultHandler = CheckPhoneResultHandler(this)
                val builder = Dialog(this)
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                AppUtils.setWindowBackground(0, builder.window!!)
                builder.setContentView(R.layout.dialog_confirmation_register_number)
                builder.show()
                // The already-registered message is followed by a blank line and then the full
                // number with its country code.
                val customMessage = message + "\n\n" + phoneNumber
                val texDesc = builder.findViewById<TextView>(R.id.textViewDescConfirmation)
                texDesc.text = customMessage
                // Both dialog buttons share one CheckPhoneResultHandler and the same dialog.
                // Choice 0 is the yes button and choice 1 is the no button.
                builder.findViewById<Button>(R.id.bottomYesConfirmation).setOnClickListener(
                    DialogChoiceClickListener(
                        0,
                        checkPhoneResultHandler,
                        builder
                    )
                )
                builder.findViewById<Button>(R.id.bottomNoConfirmation).setOnClickListener(
                    DialogChoiceClickListener(
                        1,
                        checkPhoneResultHandler,
                        builder
                    )
                )
            } else {
                val phoneContact = PhoneContact()
                phoneContact.phoneCountryCode = countryCodePickerCheckPhoneRegister.selectedCountryCode
                // Removes as many leading characters as the selected code has. For example, with
                // code "60" and phoneNumber "60123456789", the result is "123456789".
                phoneContact.phoneNumber = phoneNumber.substring(
                    countryCodePickerCheckPhoneRegister.selectedCountryCode.length, phoneNumber.length)
                (presenter as RegisterPhoneNumberPresenterImpl).preRegisterCustomer(this, phoneContact)
            }
        }


        override  fun  showSession(session: String) {
            val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // The device's ANDROID_ID is passed to CryptoUtil.encrypt with the session before the
            // result is stored under "Session".
            val deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
            val encrypt = CryptoUtil.encrypt(session, deviceId)
            editor.putString("Session", encrypt)
            editor.apply()
            val intent = Intent(this, OtpActivity::class.java)
            // The "Register" flag and the national number without its country code are passed to
            // OtpActivity.
            intent.putExtra("Register", true)
            intent.putExtra("CountryCode", countryCodePickerCheckPhoneRegister.selectedCountryCode)
            intent.putExtra("PhoneNumber", phoneNumber.substring(countryCodePickerCheckPhoneRegister.selectedCountryCode.length, phoneNumber.length))
            startActivity(intent)
        }

        override fun showError(error: String) {
            FancyToast.makeText(this, error, 1,  FancyToast.ERROR, false).show()
            // The progress bar is hidden so it does not stay visible after a failed request.
            progressBarRegiterPhoneNumber.visibility = View.GONE
        }

        override fun showProgress(status: Boolean) {
            progressBarRegiterPhoneNumber.visibility = if (status) View.VISIBLE else View.GONE
        }

        @SuppressLint("HardwareIds")
        override fun onClick(v: View?) {
            when (v) {
                buttonConfirmPhoneNumber -> {
                    progressBarRegiterPhoneNumber.visibility = View.VISIBLE
                    // True when the field holds at least one character. Otherwise a warning toast
                    // is shown instead of a request.
                    val isPhoneEmpty = editTextPhoneUserCheckPhoneRegister.text.toString().length > 0
                    if (isPhoneEmpty) {
                        // The field must be registered with the picker before fullNumber is read
                        // two lines later, so that the number includes the typed digits.
                        countryCodePickerCheckPhoneRegister.registerCarrierNumberEditText(editTextPhoneUserCheckPhoneRegister)
                        deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                        showProgress(true)
                        // fullNumber combines the selected country code with the digits typed in
                        // the field.
                        phoneNumber  =  countryCodePickerCheckPhoneRegister.fullNumber
                        val phoneDevice = PhoneDevice()
                        phoneDevice.phoneNumber = phoneNumber
                        phoneDevice.idDevice = deviceId
                        (presenter as RegisterPhoneNumberPresenterImpl).checkPhoneNumber(this, phoneDevice, LanguageManager.create().toCountryCode(language))
                    }
                    else{
                            FancyToast.makeText(
                                this,
                                AppUtils.getString(this, R.string.text_fill_your_phone_number),
                                1,
                                FancyToast.WARNING,
                                false
                            ).show()
                    }
                }
            }
        }




        override fun onResume() {
            super.onResume()
            // A new KeyboardEventListener is built on every resume. CheckPhoneAnimator is cast to
            // a (Boolean) -> Unit callback for it.
            KeyboardEventListener(
                this, CheckPhoneAnimator(this) as (Boolean) -> Unit
            )
        }

        override fun onDestroy() {
            super.onDestroy()
            // This pairs with attachView in onCreate.
            presenter.detachView()
        }
}
