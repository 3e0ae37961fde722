/*
 * Welcome screen that sets the app language and sends the user to sign-up or login. onCreate
 * applies a saved language code, or, with none saved, shows a dialog that cannot be dismissed and
 * lists three languages. It also asks for READ_PHONE_STATE. When that is granted, it reads the
 * line number and SIM country into fields, and onClick passes them to the next screen. The
 * language card reopens the same dialog with a different handler. updateTexts reloads the visible
 * strings after a locale change, and the companion's refreshTexts lets helper classes call it.
 */
package com.solvarex.solvarex.ui.activity.welcome

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.DaggerAppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.welcome.language.LanguageSelectedAction
import app.welcome.language.LanguageSelectedHandler
import app.model.language.Language
import app.ui.adapter.WelcomeLanguageAdapter
import app.voucher.dialog.ForwardAndDismissCheckoutAction
import app.util.AppUtils
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.login.LoginActivity
import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity
import kotlinx.android.synthetic.main.activity_welcome.*
import kotlinx.android.synthetic.main.dialog_select_language.*

class WelcomeActivity : AppCompatActivity(), View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun findCachedViewById(id: Int): View? = findViewById(id)


    // Set only where the permission is granted or its request returns, and set to empty on denial
    // or failure; onClick reads both.
    lateinit var phoneNumber: String

    lateinit var countryCode: String

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        // Injects into this activity through the component built with AppModule.
        DaggerAppComponent.builder().appModule(
            AppModule(
                this
            )
        ).build().inject(this)
        val language = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString(
            "Language",
            ""
        )
        // Maps the saved code to the short label on the card; for example "in" gives "ID", and any
        // unknown code shows "-".
        if (language != "") {
            var lang = "";
            when (language) {
                "en" -> lang = "EN"
                "in" -> lang = "ID"
                "ms" -> lang = "MY"
                else -> lang = "-"
            }
            textViewLanguage.text = lang
            val languageManager: LanguageManager = LanguageManager.create()
            // The locale is set before updateTexts, so the reloaded strings use the chosen
            // language.
            languageManager.setAppLocale(this, language!!)
            updateTexts()
        } else {
            // No saved language yet, so the user picks one; the choice goes to
            // LanguageSelectedAction.
            val languageSelectedHandler = LanguageSelectedAction(this)
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            AppUtils.setWindowBackground(0, dialog.window!!)
            dialog.setContentView(R.layout.dialog_select_language)
            // Not cancelable, so the user must tap a language to close it.
            dialog.setCancelable(false)
            dialog.show()
            // Each entry holds a display name, the short label used above and the locale code the
            // preference stores.
            val listLanguage = ArrayList<Language>()
            listLanguage.add(Language("English", "EN", "en"))
            listLanguage.add(Language("Bahasa Indonesia", "ID", "in"))
            listLanguage.add(Language("Bahasa Malaysia", "MY", "ms"))
            // Wraps the handler and the dialog so that one tap forwards the language and dismisses
            // the dialog.
            val adapterAppNotification =
                WelcomeLanguageAdapter(
                    this, listLanguage, ForwardAndDismissCheckoutAction(
                        languageSelectedHandler, dialog
                    ) as (Language) -> Unit
                )
            dialog.recyclerViewSelectLanguage.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            dialog.recyclerViewSelectLanguage.adapter = adapterAppNotification
            adapterAppNotification.notifyDataSetChanged()
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request code must match the branch in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                69
            )
        } else {
            // If reading telephony state throws, both fields become empty and the extras are
            // skipped in onClick.
            try {
                val tMgr =
                    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                phoneNumber = tMgr.line1Number
                countryCode = tMgr.simCountryIso
            } catch (e: Exception) {
                phoneNumber = ""
                countryCode = ""
                e.printStackTrace()
            }
        }
        buttonSignUp.setOnClickListener(this)
        buttonSignIn.setOnClickListener(this)
        cardViewLanguage.setOnClickListener(this)
    }

    @SuppressLint("HardwareIds")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            69 -> {
                // An empty result array means the request was interrupted, and it is treated the
                // same as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    phoneNumber = ""; countryCode =
                    ""
                } else {
                    // Checks the permission again before reading, and asks again if it is still
                    // missing.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_PHONE_STATE),
                            69
                        )
                        updateTexts()
                    } else {
                        try {
                            val tMgr =
                                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            // Same read as in onCreate, but the texts are refreshed on both
                            // success and failure.
                            phoneNumber = tMgr.line1Number
                            countryCode = tMgr.simCountryIso
                            updateTexts()
                        } catch (e: Exception) {
                            updateTexts()
                            phoneNumber = ""
                            countryCode = ""
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    // Compares the clicked view with each control by identity.
    override fun onClick(v: View?) {
        val btnSignUp: Button = buttonSignUp
        val btnSignIn: Button = buttonSignIn
        when (v) {
            btnSignUp -> {
                val intent = Intent(this, RegisterPhoneNumberActivity::class.java)
                // Extras are attached only when both values are non-empty; otherwise the next
                // screen starts without them.
                if (phoneNumber.isNotEmpty() && countryCode.isNotEmpty()) {
                    intent.putExtra("PhoneNumber", phoneNumber)
                    intent.putExtra("CountryCode", countryCode)
                }
                startActivity(intent)
            }
            btnSignIn -> {
                val intent = Intent(this, LoginActivity::class.java)
                if (phoneNumber.isNotEmpty() && countryCode.isNotEmpty()) {
                    intent.putExtra("PhoneNumber", phoneNumber)
                    intent.putExtra("CountryCode", countryCode)
                }
                startActivity(intent)
            }
            // Same dialog as the first-run one, but a selection goes to LanguageSelectedHandler.
            cardViewLanguage -> {
                val languageSelectedHandler = LanguageSelectedHandler(this)
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                AppUtils.setWindowBackground(0, dialog.window!!)
                dialog.setContentView(R.layout.dialog_select_language)
                dialog.setCancelable(false)
                dialog.show()
                val listLanguage = ArrayList<Language>()
                listLanguage.add(Language("English", "EN", "en"))
                listLanguage.add(Language("Bahasa Indonesia", "ID", "in"))
                listLanguage.add(Language("Bahasa Malaysia", "MY", "ms"))
                val adapterAppNotification =
                    WelcomeLanguageAdapter(
                        this, listLanguage, ForwardAndDismissCheckoutAction(
                            languageSelectedHandler, dialog
                        ) as (Language) -> Unit
                    )
                dialog.recyclerViewSelectLanguage.layoutManager =
                    LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                dialog.recyclerViewSelectLanguage.adapter = adapterAppNotification
                adapterAppNotification.notifyDataSetChanged()
            }
        }
    }

    // Reloads the title and button labels from resources under the current locale; the title goes
    // through AppUtils with its view name as a key.
    fun updateTexts() {
        AppUtils.setTextResource(
            textViewTitleDescLogin,
            "textViewTitleDescLogin",
            this,
            R.string.text_let_s_get_started
        )
        buttonSignUp.text = this.resources.getText(R.string.text_signup)
        buttonSignIn.text = this.resources.getText(R.string.text_login)
    }

    companion object {
        /**
         * A static way in, so code holding only this activity can trigger a text refresh.
         */
        fun refreshTexts(context: WelcomeActivity) {
            context.updateTexts()
        }
    }
}
