// Stands in for the kotlin-android-extensions synthetic properties of layout activity_register_number_phone.
package kotlinx.android.synthetic.main.activity_register_number_phone

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.hbb20.CountryCodePicker
import com.solvarex.solvarex.R

/**
 * A missing view throws NullPointerException here; the kotlin-android-extensions synthetic
 * property returns null.
 */
val Activity.buttonConfirmPhoneNumber: Button get() = findViewById<Button>(R.id.buttonConfirmPhoneNumber)!!
val Activity.countryCodePickerCheckPhoneRegister: CountryCodePicker get() = findViewById<CountryCodePicker>(R.id.countryCodePickerCheckPhoneRegister)!!
val Activity.editTextPhoneUserCheckPhoneRegister: EditText get() = findViewById<EditText>(R.id.editTextPhoneUserCheckPhoneRegister)!!
val Activity.progressBarRegiterPhoneNumber: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBarRegiterPhoneNumber)!!
val Activity.toolbarPhoneNumberRegister: Toolbar get() = findViewById<Toolbar>(R.id.toolbarPhoneNumberRegister)!!
