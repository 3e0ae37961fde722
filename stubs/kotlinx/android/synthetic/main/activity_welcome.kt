// Stands in for the kotlin-android-extensions synthetic properties of layout activity_welcome.
package kotlinx.android.synthetic.main.activity_welcome

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.solvarex.solvarex.R

/**
 * Missing views throw NullPointerException; kotlin-android-extensions synthetic properties give
 * null.
 */
val Activity.buttonSignIn: Button get() = findViewById<Button>(R.id.buttonSignIn)!!
val Activity.buttonSignUp: Button get() = findViewById<Button>(R.id.buttonSignUp)!!
val Activity.cardViewLanguage: CardView get() = findViewById<CardView>(R.id.cardViewLanguage)!!
val Activity.textViewLanguage: TextView get() = findViewById<TextView>(R.id.textViewLanguage)!!
val Activity.textViewTitleDescLogin: TextView get() = findViewById<TextView>(R.id.textViewTitleDescLogin)!!
