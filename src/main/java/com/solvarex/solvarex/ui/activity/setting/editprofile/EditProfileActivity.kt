/*
 * Lets the user edit the first name, last name and email of a profile stored encrypted in the
 * app's private preferences. onCreate sets the locale, decrypts the stored JSON into `user`, fills
 * the three fields, and then attaches the text watchers and the save click handler. The three
 * per-field validators set or clear the error on each TextInputLayout, and they enable the save
 * button only when no layout shows an error. The companion object lets other classes run those
 * validators. On save, the edited values are merged with the stored profile and sent as JSON to
 * PinValidationActivity, and this screen then finishes.
 */
package com.solvarex.solvarex.ui.activity.setting.editprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ui.ids.AppConfig
import app.ui.ids.ViewIds
import app.data.customer.CustomerProfile
import app.di.component.AppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.helper.crypto.CryptoUtil
import app.profile.edit.EditProfileBackClickListener
import app.profile.edit.EditProfileEmailWatcher
import app.profile.edit.EditProfileFirstNameWatcher
import app.profile.edit.EditProfileLastNameWatcher
import com.solvarex.solvarex.R
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

/**
 * The activity is its own click listener so the save button can register `this`; onClick reacts
 * only to that button.
 */
class EditProfileActivity : AppCompatActivity(), View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun findViewCached(id: Int): View? = findViewById(id)


    /**
     * Set in onCreate before anything reads it; onResume depends on that order, because it reads
     * the old value as `previous` before replacing it.
     */
    lateinit var user: CustomerProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and display on non-secure outputs; it is left off when
        // AppConfig.isDebug is true.
        if (!AppConfig.isDebug) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )  // Screenshot Overlay Prohibited
        }
        // The stored language is applied before setContentView so the layout inflates with that
        // locale; an empty string is passed when no language was saved.
        val sharedPreferenceLanguage = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val lang: String = sharedPreferenceLanguage.getString("Language", "")!!
        val localeManager = LanguageManager.create()
        localeManager.setAppLocale(this, lang)
        setContentView(R.layout.activity_edit_profile)
        // The toolbar's navigation icon is handled by EditProfileBackClickListener, which is given
        // this activity.
        findViewById<Toolbar>(ViewIds.toolbarEditProfile).setNavigationOnClickListener(
            EditProfileBackClickListener(
                this
            )
        )
        AppComponent.builder()
            .appModule(AppModule(this))
            .build()
            .inject(this)

        //Declare Local Variables
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val gson = Gson()
        // The profile is stored as encrypted JSON under "DataUser" and decrypted with the device's
        // ANDROID_ID as the key, then parsed by Gson; onResume and onClick repeat this same read.
        user = gson.fromJson(
            CryptoUtil.decrypt(
                sharedPreferences.getString("DataUser", "")!!,
                android.provider.Settings.Secure.getString(
                    this.contentResolver,
                    android.provider.Settings.Secure.ANDROID_ID
                )
            ),
            CustomerProfile::class.java
        )
        // The fields are filled before the watchers are attached below, so these setText calls do
        // not start validation.
        findViewById<EditText>(ViewIds.editTextFirstNameProfile).setText(user.firstName)
        findViewById<EditText>(ViewIds.editTextLastNameProfile).setText(user.lastName)
        findViewById<EditText>(ViewIds.editTextEmailProfile).setText(user.email)

        //Declare Button Click Listener
        findViewById<Button>(ViewIds.buttonSaveProfile).setOnClickListener(this)

        //Declare EditText
        findViewById<EditText>(ViewIds.editTextFirstNameProfile).addTextChangedListener(
            EditProfileFirstNameWatcher(
                this
            )
        )
        findViewById<EditText>(ViewIds.editTextLastNameProfile).addTextChangedListener(
            EditProfileLastNameWatcher(
                this
            )
        )
        findViewById<EditText>(ViewIds.editTextEmailProfile).addTextChangedListener(
            EditProfileEmailWatcher(
                this
            )
        )

    }//End onCreate

    /**
     * HardwareIds is suppressed because the decryption key is read from
     * Settings.Secure.ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    override fun onResume() {
        super.onResume()
        val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val gson = Gson()
        // Runs after onCreate on first start too, and on every return to this screen. The stored
        // profile is reloaded, and a field is written back only while it still holds the previously
        // loaded value, so text typed before a pause is kept. The watchers added in onCreate are
        // already attached here, so these setText calls fire them.
        val previous = user
        user = gson.fromJson(
            CryptoUtil.decrypt(
                sharedPreferences.getString("DataUser", "")!!,
                android.provider.Settings.Secure.getString(
                    this.contentResolver,
                    android.provider.Settings.Secure.ANDROID_ID
                )
            ),
            CustomerProfile::class.java
        )
        // Example: the stored first name is "Ana" and the user typed "Anna" before leaving. The
        // text no longer equals previous.firstName, so "Anna" stays. An untouched "Ana" would be
        // replaced by whatever the reload returned.
        if (findViewById<EditText>(ViewIds.editTextFirstNameProfile).text.toString() == previous.firstName)
            findViewById<EditText>(ViewIds.editTextFirstNameProfile).setText(user.firstName)
        if (findViewById<EditText>(ViewIds.editTextLastNameProfile).text.toString() == previous.lastName)
            findViewById<EditText>(ViewIds.editTextLastNameProfile).setText(user.lastName)
        if (findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString() == previous.email)
            findViewById<EditText>(ViewIds.editTextEmailProfile).setText(user.email)
    }

    //Set View Focus Keyboard
    private fun requestFocusWithKeyboard(view: View?) {
        // A null view throws here. The keyboard is forced visible only if the view actually
        // accepted focus.
        if (view!!.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Checks stop at the first failing field, so only one field takes focus and shows an error;
     * email is checked only after both names pass. The email result is not used.
     */
    private fun validateForm() {
        if (!isFirstNameValid()) return
        if (!isLastNameValid()) return
        isEmailValid()
    }

    /**
     * Returns true only when the name is valid. There are three outcomes: blank after trimming
     * shows the empty-data error, a leading space shows the name warning, and anything else clears
     * this field's error. Example: "  Bo" is not blank once trimmed but starts with a space, so it
     * gets the warning and the save button is greyed out and disabled.
     */
    private fun isFirstNameValid(): Boolean {
        //Get Value from EditText, and Set Focus Keyboard, Set Error Enabled is False
        val firstName: String = findViewById<EditText>(ViewIds.editTextFirstNameProfile).text.toString()
        //Validate Input
        if (firstName.trim().isEmpty()) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).setError(resources.getString(R.string.text_profile_data_cannot_be_empty))
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).isErrorEnabled = true
            requestFocusWithKeyboard(findViewById<EditText>(ViewIds.editTextFirstNameProfile))
            findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false
            findViewById<Button>(ViewIds.buttonSaveProfile)
                .setBackgroundResource(R.drawable.bg_grey_full_rad100)
        } else if (findViewById<EditText>(ViewIds.editTextFirstNameProfile).text.toString().startsWith(" ")) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).setError(resources.getString(R.string.text_warning_input_name))
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).isErrorEnabled = true
            requestFocusWithKeyboard(findViewById<EditText>(ViewIds.editTextFirstNameProfile))
            findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false
            findViewById<Button>(ViewIds.buttonSaveProfile)
                .setBackgroundResource(R.drawable.bg_grey_full_rad100)
        } else {
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).isErrorEnabled = false
            // Clearing this field's error alone is not enough: save turns orange and enabled only
            // when all three layouts are error-free. Fixing the first name while the email still
            // shows an error leaves the button grey.
            if (!findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).isErrorEnabled &&
                !findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).isErrorEnabled &&
                !findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).isErrorEnabled
            ) {
                findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = true
                findViewById<Button>(ViewIds.buttonSaveProfile)
                    .setBackgroundResource(R.drawable.click_button_orange_full)
            }

            return true
        }
        return false
    }

    /**
     * Same rules as isFirstNameValid, applied to the last-name field and layout. Both outcomes
     * again decide the save button's state.
     */
    private fun isLastNameValid(): Boolean {
        //Get Value from EditText, and Set Focus Keyboard, Set Error Enabled is False
        val lastName: String = findViewById<EditText>(ViewIds.editTextLastNameProfile).text.toString()
        //Validate Input
        if (lastName.trim().isEmpty()) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).setError(resources.getString(R.string.text_profile_data_cannot_be_empty))
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).isErrorEnabled = true
            requestFocusWithKeyboard(findViewById<EditText>(ViewIds.editTextLastNameProfile))
            findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false
            findViewById<Button>(ViewIds.buttonSaveProfile)
                .setBackgroundResource(R.drawable.bg_grey_full_rad100)
        } else if (findViewById<EditText>(ViewIds.editTextLastNameProfile).text.toString().startsWith(" ")) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).setError(resources.getString(R.string.text_warning_input_name))
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).isErrorEnabled = true
            requestFocusWithKeyboard(findViewById<EditText>(ViewIds.editTextLastNameProfile))
            findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false
            findViewById<Button>(ViewIds.buttonSaveProfile)
                .setBackgroundResource(R.drawable.bg_grey_full_rad100)
        } else {
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).isErrorEnabled = false
            if (!findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).isErrorEnabled &&
                !findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).isErrorEnabled &&
                !findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).isErrorEnabled
            ) {
                findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = true
                findViewById<Button>(ViewIds.buttonSaveProfile)
                    .setBackgroundResource(R.drawable.click_button_orange_full)
            }

            return true
        }
        return false
    }

    private fun isEmailValid(): Boolean {
        //Get Value from EditText, and Set Focus Keyboard, Set Error Enabled is False
        val email: String = findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString()
        //Validate Input
        if (email.trim().isEmpty()) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).setError(resources.getString(R.string.text_profile_data_cannot_be_empty))
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).isErrorEnabled = true
            requestFocusWithKeyboard(findViewById<EditText>(ViewIds.editTextEmailProfile))
            findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false
            findViewById<Button>(ViewIds.buttonSaveProfile)
                .setBackgroundResource(R.drawable.bg_grey_full_rad100)
        } else if (TextUtils.isEmpty(email.trim()) || !Patterns.EMAIL_ADDRESS.matcher(email.trim())
                .matches() || findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString().length < 3
        ) {
            // This warning differs from the empty-data error, so the user can tell a blank field
            // from a malformed one.
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).setError(resources.getString(R.string.text_warning_input_email))
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).isErrorEnabled = true
            requestFocusWithKeyboard(findViewById<EditText>(ViewIds.editTextEmailProfile))
            findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false
            findViewById<Button>(ViewIds.buttonSaveProfile)
                .setBackgroundResource(R.drawable.bg_grey_full_rad100)
        } else {
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).isErrorEnabled = false
            if (!findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameProfile).isErrorEnabled &&
                !findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameProfile).isErrorEnabled &&
                !findViewById<TextInputLayout>(ViewIds.inputLayoutEmailProfile).isErrorEnabled
            ) {
                findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = true
                findViewById<Button>(ViewIds.buttonSaveProfile)
                    .setBackgroundResource(R.drawable.click_button_orange_full)
            }

            return true
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // Cases are matched by comparing the clicked view with the save button looked up by id;
        // clicks from any other view do nothing.
        when (view) {
            findViewById<Button>(ViewIds.buttonSaveProfile) -> {
                // The first gate is only that all three untrimmed fields are non-empty; otherwise
                // validateForm shows which field is missing.
                if (findViewById<EditText>(ViewIds.editTextFirstNameProfile).text.toString().length >= 1 &&
                    findViewById<EditText>(ViewIds.editTextLastNameProfile).text.toString().length >= 1 &&
                    findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString().isNotEmpty()) {
                    // substring(0,1) cannot throw here because both names were just checked to
                    // have length >= 1. This quick check looks for a leading space in either name,
                    // an email without "@", or an email under 3 characters. Any hit hands off to
                    // validateForm for the error display, and saving stops.
                    if (findViewById<EditText>(ViewIds.editTextFirstNameProfile).text.toString().substring(0,1) == " " ||
                            findViewById<EditText>(ViewIds.editTextLastNameProfile).text.toString().substring(0,1) == " " ||
                             !findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString().contains("@") ||
                               findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString().length < 3) {
                            validateForm()
                            return
                    }
                    // The button is greyed out and disabled before the payload is built, so
                    // further taps do nothing while the next screen opens.
                    findViewById<Button>(ViewIds.buttonSaveProfile).setBackgroundResource(R.drawable.bg_grey_full_rad100)
                    findViewById<Button>(ViewIds.buttonSaveProfile).isEnabled = false

                    // The stored profile is read again here, rather than taken from `user`, so the
                    // merge uses what is in preferences at the moment of saving.
                    val userProfile = CustomerProfile()
                    val sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
                    val gson = Gson()
                    val userPref: CustomerProfile = gson.fromJson(
                        CryptoUtil.decrypt(
                            sharedPreferences.getString("DataUser", "")!!,
                            android.provider.Settings.Secure.getString(
                                this.contentResolver,
                                android.provider.Settings.Secure.ANDROID_ID
                            )
                        ), CustomerProfile::class.java
                    )
                    // Only the three edited fields come from the screen, untrimmed. The id, phone
                    // number, device id, notification token, address and gender are copied from
                    // the stored profile, and the pin is set to an empty string.
                    userProfile.id = userPref.id
                    userProfile.firstName = findViewById<EditText>(ViewIds.editTextFirstNameProfile).text.toString()
                    userProfile.lastName = findViewById<EditText>(ViewIds.editTextLastNameProfile).text.toString()
                    userProfile.phoneNumber = userPref.phoneNumber
                    userProfile.email = findViewById<EditText>(ViewIds.editTextEmailProfile).text.toString()
                    userProfile.idDevice = userPref.idDevice
                    userProfile.idTokenNotification = userPref.idTokenNotification
                    userProfile.pin = ""
                    userProfile.address = userPref.address
                    userProfile.gender = userPref.gender

                    // The merged profile travels as JSON in the "editprofile" extra. finish()
                    // removes this screen, so going back from the PIN screen does not return here.
                    val intent = Intent(this, PinValidationActivity::class.java)
                    intent.putExtra("editprofile", Gson().toJson(userProfile))
                    startActivity(intent)
                    finish()
                } else {
                    validateForm()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun checkFirstName(activity: EditProfileActivity) = activity.isFirstNameValid()

        @JvmStatic
        fun checkLastName(activity: EditProfileActivity) = activity.isLastNameValid()

        @JvmStatic
        fun checkEmail(activity: EditProfileActivity) = activity.isEmailValid()

    }//End Companion

}//End Activity
