// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_select_language.
package kotlinx.android.synthetic.main.dialog_select_language

import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.solvarex.R

val Dialog.recyclerViewSelectLanguage: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerViewSelectLanguage)!!
