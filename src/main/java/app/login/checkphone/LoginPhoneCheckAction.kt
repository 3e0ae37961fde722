/*
 * Maps an integer phone-check result to login screen actions, and as an (Int) -> Unit it can be
 * passed in directly as a callback. Result 0 pre-registers the entered number through the
 * activity's presenter, result 1 resets the phone input with a warning, and any other value does
 * nothing.
 */
package app.login.checkphone

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.ui.ids.ViewIds
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.login.LoginActivity
import com.hbb20.CountryCodePicker
import app.util.AppUtils
import app.data.phone.PhoneContact
import com.shashank.sony.fancytoastlib.FancyToast

class LoginPhoneCheckAction(private val activity: LoginActivity) : (Int) -> Unit {


    override fun invoke(p1: Int) {
        onCheckResult(p1)
    }

    fun onCheckResult(result: Int) {

        val tempActivity = activity

        when (result) {
            0 -> {
                val phone = PhoneContact()
                phone.phoneCountryCode = activity.findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).selectedCountryCode
                // Example: with country code "62" and phoneNumber "628123456", the cut below drops
                // two characters and stores "8123456"; it goes by length alone, so the full number
                // must begin with the code.
                val phoneNumber = activity.phoneNumber
                // Strip the country code prefix from the full number
                phone.phoneNumber = phoneNumber.substring(activity.findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).selectedCountryCode.length)

                (tempActivity.presenter as CheckPhonePresenterImpl).preRegisterCustomer(activity, phone)

            }
            // Hides progress and re-opens the input, emptying the field so a registered number can
            // be typed.
            1 -> {
                tempActivity.showProgress(false)
                FancyToast.makeText(tempActivity, AppUtils.getString(tempActivity, R.string.text_use_a_registered_phone_number_to_login), Toast.LENGTH_LONG, FancyToast.WARNING, false).show()
                tempActivity.findViewById<CountryCodePicker>(ViewIds.countryCodePickerCheckPhone).visibility = View.VISIBLE
                tempActivity.findViewById<EditText>(ViewIds.editTextPhoneUserCheckPhone).isEnabled = true
                tempActivity.findViewById<EditText>(ViewIds.editTextPhoneUserCheckPhone).setText("")

            }
        }

    }


}
