package app.main.core.ui.screen.register.profile

import android.text.Editable
import android.text.TextWatcher
import com.solvarex.solvarex.ui.activity.register.profiledata.RegisterProfileDataActivity

/** Re-validates the first name after every edit; the validator sets the field error and the submit button. */
class FirstNameTextWatcher(private val activity: RegisterProfileDataActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateFirstName()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

/** Re-validates the last name after every edit. */
class LastNameTextWatcher(private val activity: RegisterProfileDataActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateLastName()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

/** Re-validates the e-mail address after every edit. */
class EmailTextWatcher(private val activity: RegisterProfileDataActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.validateEmail()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
