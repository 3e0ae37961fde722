// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_filter_merchant.
package kotlinx.android.synthetic.main.dialog_filter_merchant

import android.app.Dialog
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solvarex.solvarex.R

val Dialog.imageViewCloseFilterMerchant: ImageView get() = findViewById<ImageView>(R.id.imageViewCloseFilterMerchant)!!
val Dialog.recyclerViewCategotyVoucher: RecyclerView? get() = findViewById<RecyclerView>(R.id.recyclerViewCategotyVoucher)
