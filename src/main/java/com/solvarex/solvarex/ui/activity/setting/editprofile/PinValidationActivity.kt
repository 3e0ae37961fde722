/*
 * Runs an Android screen that asks for a six-digit PIN to confirm a profile edit. onCreate applies
 * the saved language, relabels the shared PIN layout, builds the presenter through AppComponent,
 * then attaches and starts it, and reads the edited profile from the "editprofile" JSON extra.
 * Tapping confirm copies that profile plus the typed PIN into a new CustomerProfile for
 * editCustomer. The PinValidationView callbacks onPinValidated and showError end the screen, and
 * on success the profile is stored encrypted in the "Solvarex" prefs first.
 */
package com.solvarex.solvarex.ui.activity.setting.editprofile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.chaos.view.PinView
import com.solvarex.solvarex.R
import app.data.customer.CustomerProfile
import app.di.component.AppComponent
import app.di.module.AppModule
import app.helper.LanguageManager
import app.helper.crypto.CryptoUtil
import app.profile.edit.*
import com.solvarex.solvarex.util.KeyboardEventListener
import com.google.gson.Gson
import com.shashank.sony.fancytoastlib.FancyToast

/**
 * Acts as the presenter's view through PinValidationView and as the click handler for the confirm
 * button.
 */
class PinValidationActivity : AppCompatActivity(), PinValidationView, View.OnClickListener {
    // The view lookup that this screen's helper classes call.
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)


    /**
     * Set in onCreate; onClick casts it to EditCustomerPresenter, so whatever AppComponent returns
     * must be that type or the cast throws ClassCastException.
     */
    lateinit var presenter : PinValidationPresenterContract
    /**
     * Assigned at the end of onCreate; onPinValidated dereferences it with !!, so it relies on
     * onCreate having run.
     */
    var sharedPrefs : SharedPreferences? = null
    override fun setLoading(loading: Boolean) {

    }

    /**
     * Filled only when the "editprofile" extra is present; without it, onClick and onPinValidated
     * throw UninitializedPropertyAccessException on first access.
     */
    lateinit var dataUser : CustomerProfile

    @SuppressLint("HardwareIds")
    override fun onPinValidated(validated : Boolean?) {


        lateinit var intent : Intent

        // True saves the profile and shows success, false only shows failure; both branches reopen
        // EditProfileActivity.
        if(validated!!){

            FancyToast.makeText(this, resources.getString(R.string.text_profile_changed_successfully), Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show()


            // save data user in shared prefs
            val gson = Gson()

            // Serializes dataUser as it arrived, not the copy holding the new PIN.
            val userInString = gson.toJson(dataUser)
            // The device's ANDROID_ID is the key for CryptoUtil.encrypt, so reading the value back
            // needs the same id on the same device.
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            //save data in shared prefs
            val encryptUser = CryptoUtil.encrypt(userInString,deviceId )

            val editor = sharedPrefs!!.edit()


            // This key and the "Solvarex" prefs file must match wherever the saved user is read.
            editor.putString("DataUser", encryptUser)
            // apply writes in the background, so the later finish does not wait for the write.
            editor.apply()

            hideKeyboard(this)

            intent = Intent(this, EditProfileActivity::class.java)
        } else {
            FancyToast.makeText(this, resources.getString(R.string.text_profile_failed_to_change), Toast.LENGTH_LONG, FancyToast.ERROR, false).show()

            hideKeyboard(this)

            intent = Intent(this, EditProfileActivity::class.java)
        }

        startActivity(intent)
        // Removing this screen keeps Back from returning to PIN entry after the result.
        finish()
    }

    override fun showError(message: String) {

        hideKeyboard(this)
        FancyToast.makeText(this, message, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()

        // Unlike onPinValidated, no activity is started, so the user lands on whatever screen is
        // below in the back stack.
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_input_pin)

        findViewById<Toolbar>(R.id.toolbarInputPin).setNavigationOnClickListener(PinValidationBackClickListener(this))

        // This local shadows the sharedPrefs field, which is assigned separately later; an unset
        // "Language" yields an empty string.
        val sharedPrefs : SharedPreferences = getSharedPreferences("Solvarex", Activity.MODE_PRIVATE)
        val lang = sharedPrefs.getString("Language", "")
        LanguageManager.create().setAppLocale(this, lang!!)
        // The layout is shared PIN-entry UI, so this screen hides the forgot-PIN link and sets its
        // own headings.
        findViewById<TextView>(R.id.textViewForgotPin).visibility = View.GONE
        findViewById<TextView>(R.id.textViewInputPin).text = resources.getString(R.string.text_pin_validation)


        val appComponent: AppComponent = AppComponent
            .builder()
            .appModule(AppModule(this))
            .build()

        this.presenter=  appComponent.getPresenter()

        // The view is attached before start so the presenter has a view to report to.
        this.presenter.attachView(this)
        this.presenter.start()


        if (intent.hasExtra("editprofile")){
            dataUser = Gson().fromJson(intent.getStringExtra("editprofile"), CustomerProfile::class.java)
        }

        this.sharedPrefs = getSharedPreferences("Solvarex", MODE_PRIVATE)

        findViewById<TextView>(R.id.textViewTitleDescLogin).text = resources.getString(R.string.text_enter_pin)
        findViewById<TextView>(R.id.textViewDescLogin).text = resources.getString(R.string.text_input_your_pin)
        findViewById<TextView>(R.id.textViewDescLogin2).visibility = View.GONE

        findViewById<PinView>(R.id.firstPinViewInputPIN).addTextChangedListener(
            PinValidationInputWatcher(
                this
            )
        )

        findViewById<Button>(R.id.buttonConfirmInputPIN).text = resources.getText(R.string.text_update)
        findViewById<Button>(R.id.buttonConfirmInputPIN).setOnClickListener(this)

    }

    fun hideKeyboard(activity: Activity) {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onClick(v: View?) {

        // Matches by identity against the button looked up from the layout, the only view given
        // this listener.
        if(v == findViewById<Button>(R.id.buttonConfirmInputPIN)){

            // A PIN of, say, 5 digits only shows a warning; editCustomer is called only at 6 or
            // more characters.
            if(findViewById<PinView>(R.id.firstPinViewInputPIN).length() < 6){
                FancyToast.makeText(this, resources.getString(R.string.text_pin_must_6_digit), Toast.LENGTH_LONG, FancyToast.WARNING, false).show()
            } else {

                // A fresh CustomerProfile gets the listed fields plus the entered PIN; any other fields keep
                // their defaults.
                var customerProfile = CustomerProfile()
                customerProfile.id = dataUser.id
                customerProfile.firstName = dataUser.firstName
                customerProfile.lastName = dataUser.lastName
                customerProfile.phoneNumber = dataUser.phoneNumber
                customerProfile.email = dataUser.email
                customerProfile.idDevice = dataUser.idDevice
                customerProfile.idTokenNotification = dataUser.idTokenNotification
                customerProfile.address = dataUser.address
                customerProfile.gender = dataUser.gender
                // The PIN is the only field taken from this screen rather than from dataUser.
                customerProfile.pin = findViewById<PinView>(R.id.firstPinViewInputPIN).text.toString()

                (presenter as EditCustomerPresenter).editCustomer(this,customerProfile, this, this.contentResolver)

            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onResume() {
        super.onResume()

        // A new keyboard listener is created on every resume, handing it the animation callback
        // cast to a (Boolean) -> Unit function.
        KeyboardEventListener(this, PinValidationAnimationFunction(this) as (Boolean) -> Unit)

    }
}
