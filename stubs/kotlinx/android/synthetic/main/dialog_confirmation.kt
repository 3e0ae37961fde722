// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_confirmation.
package kotlinx.android.synthetic.main.dialog_confirmation

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.solvarex.solvarex.R

/**
 * Throws on a missing view; kotlin-android-extensions gives null.
 */
val Dialog.bottomNoConfirmation: Button get() = findViewById<Button>(R.id.bottomNoConfirmation)!!
val Dialog.bottomYesConfirmation: Button get() = findViewById<Button>(R.id.bottomYesConfirmation)!!
val Dialog.textViewDescConfirmation: TextView get() = findViewById<TextView>(R.id.textViewDescConfirmation)!!
