/*
 * Collects first name, last name and email for registration, showing per-field errors and enabling
 * the submit button only when every field is filled, the terms checkbox is ticked and no field
 * layout shows an error. The validate methods are public and the text watchers are constructed
 * with this activity, while the toolbar, terms link and checkboxes get
 * RegisterProfileDataClickListener instances with integer selectors. Submitting packs the three
 * fields into an Account, serializes it with Gson and starts RegisterReferralCodeActivity. The
 * referralRewards value received from the launching intent is passed along unchanged.
 */
package com.solvarex.solvarex.ui.activity.register.profiledata

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import unnamed.RegisterProfileDataClickListener
import app.ui.ids.ViewIds
import base.ui.activity.BaseActivity
import app.helper.LanguageManager
import app.referral.model.Account
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.ui.link.ClickableLinkSpan
import app.main.core.ui.screen.register.profile.EmailTextWatcher
import app.main.core.ui.screen.register.profile.FirstNameTextWatcher
import app.main.core.ui.screen.register.profile.LastNameTextWatcher
import app.ui.link.ProfileDataAnimator
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.register.referalcode.RegisterReferralCodeActivity
import com.solvarex.solvarex.util.KeyboardEventListener
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Implements View.OnClickListener so the submit button can use the activity itself as its
 * listener.
 */
class RegisterProfileDataActivity : BaseActivity(), View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Set in onCreate from the launching intent's "ReferralRewards" extra and forwarded as the
     * same extra on submit; stays null when that extra is absent.
     */
    var referralRewards: String? = null
    /**
     * Trims the email before testing, so leading or trailing spaces never cause a rejection by
     * themselves. Either failure sets an error on the layout, greys and disables submit, focuses
     * the field and returns false. Success clears the error and defers the button state to
     * updateSubmitButton, so a valid email alone does not enable submit.
     */
    fun validateEmail(): Boolean {
        val emailId = findViewById<EditText>(ViewIds.editTextEmailRegister).text.toString().trim()
        if (emailId.isEmpty()) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailRegister).error = resources.getString(R.string.text_profile_data_cannot_be_empty)
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailRegister).isErrorEnabled = true
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            focusAndShowKeyboard(findViewById(ViewIds.editTextEmailRegister))
            return false
        }
        if (!TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches() && findViewById<EditText>(ViewIds.editTextEmailRegister).text.toString().length >= 3) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailRegister).isErrorEnabled = false
            updateSubmitButton()
        } else {
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailRegister).error = resources.getString(R.string.text_warning_input_email)
            findViewById<TextInputLayout>(ViewIds.inputLayoutEmailRegister).isErrorEnabled = true
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            focusAndShowKeyboard(findViewById(ViewIds.editTextEmailRegister))
            return false
        }
        return true
    }

    /**
     * Only the submit button is handled here. It compares the raw, untrimmed field texts with ""
     * and never reads the error state, so it relies on updateSubmitButton having disabled the
     * button while any field layout shows an error.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<View>(ViewIds.buttonSubmitRegisterData) -> if (findViewById<android.widget.EditText>(ViewIds.editTextFirstNameRegister).text.toString() != "" &&
                findViewById<android.widget.EditText>(ViewIds.editTextLastNameRegister).text.toString() != "" && findViewById<android.widget.EditText>(ViewIds.editTextEmailRegister).text.toString() != "") {
                // The next screen reads the account and flow from these string extras, so their
                // keys and the JSON shape of Account must stay in step with it.
                val intent = Intent(this, RegisterReferralCodeActivity::class.java)
                val customerData = Account()
                customerData.firstName = findViewById<android.widget.EditText>(ViewIds.editTextFirstNameRegister).text.toString()
                customerData.lastName = findViewById<android.widget.EditText>(ViewIds.editTextLastNameRegister).text.toString()
                customerData.email = findViewById<android.widget.EditText>(ViewIds.editTextEmailRegister).text.toString()
                // Account is sent as a JSON string rather than a Parcelable, so the receiving
                // screen must parse it with Gson using the same field names.
                intent.putExtra("Customer", Gson().toJson(customerData))
                intent.putExtra("StatusUser", "register")
                intent.putExtra("ReferralRewards", referralRewards)
                startActivity(intent)
            } else FancyToast.makeText(this, resources.getString(R.string.text_fill_correctly), Toast.LENGTH_LONG, FancyToast.WARNING, false).show()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_register_data)

        // set toolbar
        val toolbar = findViewById<Toolbar>(ViewIds.toolbarPhoneNumberRegister)
        // Selector 0 picks the toolbar-navigation behaviour inside the shared click listener.
        toolbar.setNavigationOnClickListener(RegisterProfileDataClickListener(0, this))

        // set app language
        val preferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        // Reads the language saved under "Language" in the "Solvarex" preferences; an empty
        // default is used when none is stored.
        val language = preferences.getString("Language", "")
        val languageManager = LanguageManager()
        languageManager.setAppLocale(this, language!!)

        // inject dependencies
        DaggerAppComponent.builder().appModule(AppModule(this)).build().inject(this)
        // Checked with hasExtra so referralRewards keeps its null default when the extra is
        // missing.
        if (intent.hasExtra("ReferralRewards")) referralRewards = intent.getStringExtra("ReferralRewards")

        // set first name register profile data text
        findViewById<android.widget.EditText>(ViewIds.editTextFirstNameRegister).addTextChangedListener(FirstNameTextWatcher(this))

        // set last name register profile data text
        findViewById<android.widget.EditText>(ViewIds.editTextLastNameRegister).addTextChangedListener(LastNameTextWatcher(this))

        // set email register profile data text
        findViewById<android.widget.EditText>(ViewIds.editTextEmailRegister).addTextChangedListener(EmailTextWatcher(this))
        val tos = findViewById<TextView>(ViewIds.textViewTermOfServicesRegister)
        // Each pair maps a phrase inside the terms text to the listener that runs when that phrase
        // is tapped; there is one pair here, with selector 1.
        val tosLinks = arrayOf(Pair(resources.getString(R.string.text_tos), RegisterProfileDataClickListener(1, this)))

        // start span string term of services
        val tosSpan = SpannableString(tos.text)
        for (pair in tosLinks) {
            val clickable = ClickableLinkSpan(pair)
            // indexOf takes the first occurrence of the phrase. If the phrase is missing it
            // returns -1 and setSpan throws, so the terms string must contain R.string.text_tos.
            val startIndexOfLink = tos.text.toString().indexOf(pair.first)
            tosSpan.setSpan(clickable, startIndexOfLink, startIndexOfLink + pair.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableLinkSpan.
        tos.movementMethod = LinkMovementMethod.getInstance()
        // BufferType.SPANNABLE keeps the spans attached to the text that is displayed.
        tos.setText(tosSpan, TextView.BufferType.SPANNABLE)

        // set check box use email profile data register
        val checkBoxSendNewsLetter = findViewById<CheckBox>(ViewIds.checkBoxUseEmailRegister)
        // Selector 2 gives this checkbox its own branch in the shared listener.
        checkBoxSendNewsLetter.setOnClickListener(RegisterProfileDataClickListener(2, this))

        // set check box term of services profile data register
        val checkBoxTermOfServices = findViewById<CheckBox>(ViewIds.checkBoxTermOfServicesRegister)
        // Selector 3 handles taps on this box; its checked state is what updateSubmitButton reads
        // as isTos.
        checkBoxTermOfServices.setOnClickListener(RegisterProfileDataClickListener(3, this))

        // set button submit profile data
        findViewById<Button>(ViewIds.buttonSubmitRegisterData).setOnClickListener(this)
    }

    /**
     * Changes the soft input mode only if the view actually took focus.
     * SOFT_INPUT_STATE_ALWAYS_VISIBLE stays on the window after this call.
     */
    private fun focusAndShowKeyboard(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Acts only when all three raw fields are non-empty and the terms box is ticked. It then
     * enables the button with the orange background if no field layout has an error, and otherwise
     * greys and disables it. For example, if everything is filled and ticked but the email layout
     * shows an error, the result is grey and disabled. When a field is empty or the box is
     * unticked, the button is left as it was.
     */
    fun updateSubmitButton() {
        val firstName = findViewById<android.widget.EditText>(ViewIds.editTextFirstNameRegister).text.toString()
        val lastName = findViewById<android.widget.EditText>(ViewIds.editTextLastNameRegister).text.toString()
        val emailId = findViewById<android.widget.EditText>(ViewIds.editTextEmailRegister).text.toString()
        val isTos = findViewById<CheckBox>(ViewIds.checkBoxTermOfServicesRegister).isChecked
        if (firstName.isNotEmpty() && lastName.isNotEmpty() && emailId.isNotEmpty() && isTos) {
            if (!findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameRegister).isErrorEnabled &&
                    !findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameRegister).isErrorEnabled &&
                    !findViewById<TextInputLayout>(ViewIds.inputLayoutEmailRegister).isErrorEnabled) {
                findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = true
                findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.click_button_orange_full)
            } else {
                findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
                findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            }
        }
    }

    /**
     * Same flow as validateEmail without a format check: an empty trimmed name sets the "cannot be
     * empty" error, disables submit, focuses the field and returns false, while any other name
     * clears the error and calls updateSubmitButton.
     */
    fun validateFirstName(): Boolean {
        val firstName = findViewById<EditText>(ViewIds.editTextFirstNameRegister).text.toString().trim()
        if (firstName.isEmpty()) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameRegister).error = resources.getString(R.string.text_profile_data_cannot_be_empty)
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameRegister).isErrorEnabled = true
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            focusAndShowKeyboard(findViewById(ViewIds.editTextFirstNameRegister))
            return false
        }
        // Tests the raw text, so a name such as "A" (length 1) clears the error.
        if (findViewById<EditText>(ViewIds.editTextFirstNameRegister).text.toString().length >= 1) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameRegister).isErrorEnabled = false
            updateSubmitButton()
        } else {
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameRegister).error = resources.getString(R.string.text_warning_input_name)
            findViewById<TextInputLayout>(ViewIds.inputLayoutFirstNameRegister).isErrorEnabled = true
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            focusAndShowKeyboard(findViewById(ViewIds.editTextFirstNameRegister))
            return false
        }
        return true
    }

    /**
     * Mirrors validateFirstName for the last-name field and its layout.
     */
    fun validateLastName(): Boolean {
        val lastName = findViewById<EditText>(ViewIds.editTextLastNameRegister).text.toString().trim()
        if (lastName.isEmpty()) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameRegister).error = resources.getString(R.string.text_profile_data_cannot_be_empty)
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameRegister).isErrorEnabled = true
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            focusAndShowKeyboard(findViewById(ViewIds.editTextLastNameRegister))
            return false
        }
        // As with the first name, one raw character is enough to clear the error.
        if (findViewById<EditText>(ViewIds.editTextLastNameRegister).text.toString().length >= 1) {
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameRegister).isErrorEnabled = false
            updateSubmitButton()
        } else {
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameRegister).error = resources.getString(R.string.text_warning_input_name)
            findViewById<TextInputLayout>(ViewIds.inputLayoutLastNameRegister).isErrorEnabled = true
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).setBackgroundResource(R.drawable.bg_grey_full_rad100)
            findViewById<Button>(ViewIds.buttonSubmitRegisterData).isEnabled = false
            focusAndShowKeyboard(findViewById(ViewIds.editTextLastNameRegister))
            return false
        }
        return true
    }

    /**
     * Method to handle keyboard open close events
     */
    override fun onResume() {
        super.onResume()
        // The cast requires ProfileDataAnimator to implement (Boolean) -> Unit; otherwise it
        // throws ClassCastException every time the screen resumes.
        KeyboardEventListener(this, ProfileDataAnimator(this) as (Boolean) -> Unit)
    }
}
