// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_confirmation_title.
package kotlinx.android.synthetic.main.dialog_confirmation_title

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.solvarex.solvarex.R

/**
 * Throws when the id is missing, unlike the plugin's synthetic properties, which give null.
 */
val Dialog.bottomNoConfirmation: Button get() = findViewById<Button>(R.id.bottomNoConfirmation)!!
val Dialog.bottomUpdateConfirmation: Button get() = findViewById<Button>(R.id.bottomUpdateConfirmation)!!
val Dialog.bottomYesConfirmation: Button get() = findViewById<Button>(R.id.bottomYesConfirmation)!!
val Dialog.imageView4: ImageView get() = findViewById<ImageView>(R.id.imageView4)!!
val Dialog.textViewDescConfirmation: TextView get() = findViewById<TextView>(R.id.textViewDescConfirmation)!!
val Dialog.textViewDescConfirmationTitle: TextView get() = findViewById<TextView>(R.id.textViewDescConfirmationTitle)!!
