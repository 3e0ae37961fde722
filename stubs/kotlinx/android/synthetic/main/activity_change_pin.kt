// Stands in for the kotlin-android-extensions synthetic properties of layout activity_change_pin.
package kotlinx.android.synthetic.main.activity_change_pin

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.solvarex.solvarex.R

/**
 * Throws NullPointerException if the view is absent, where the kotlin-android-extensions synthetic
 * property gives null.
 */
val Activity.buttonUpdate: Button get() = findViewById<Button>(R.id.buttonUpdate)!!
val Activity.editTextCurrentPIN: EditText get() = findViewById<EditText>(R.id.editTextCurrentPIN)!!
val Activity.editTextNewPIN: EditText get() = findViewById<EditText>(R.id.editTextNewPIN)!!
val Activity.editTextRepeatPIN: EditText get() = findViewById<EditText>(R.id.editTextRepeatPIN)!!
val Activity.progressChangePin: ProgressBar get() = findViewById<ProgressBar>(R.id.progressChangePin)!!
val Activity.toolbarChangePin: Toolbar get() = findViewById<Toolbar>(R.id.toolbarChangePin)!!
