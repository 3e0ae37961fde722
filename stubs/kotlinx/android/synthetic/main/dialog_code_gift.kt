// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_code_gift.
package kotlinx.android.synthetic.main.dialog_code_gift

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.solvarex.solvarex.R

val Dialog.textViewClose: ImageView get() = findViewById<ImageView>(R.id.textViewClose)!!
val Dialog.textViewCode: TextView get() = findViewById<TextView>(R.id.textViewCode)!!
val Dialog.textViewSendWA: TextView get() = findViewById<TextView>(R.id.textViewSendWA)!!
