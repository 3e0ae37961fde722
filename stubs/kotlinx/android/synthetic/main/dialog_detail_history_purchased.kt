// Stands in for the kotlin-android-extensions synthetic properties of layout dialog_detail_history_purchased.
package kotlinx.android.synthetic.main.dialog_detail_history_purchased

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.solvarex.solvarex.R

/**
 * Throws NullPointerException when the id is not in the dialog's layout, unlike the plugin's
 * synthetic properties, which give null and fail only when the view is used.
 */
val Dialog.bottomCloseDetailHistory: Button get() = findViewById<Button>(R.id.bottomCloseDetailHistory)!!
val Dialog.bottomTransferProofPaymentMethodHistory: Button get() = findViewById<Button>(R.id.bottomTransferProofPaymentMethodHistory)!!
val Dialog.imageViewMerchantLogoPurchased: ImageView get() = findViewById<ImageView>(R.id.imageViewMerchantLogoPurchased)!!
val Dialog.textViewCategory: TextView get() = findViewById<TextView>(R.id.textViewCategory)!!
val Dialog.textViewDenomination: TextView get() = findViewById<TextView>(R.id.textViewDenomination)!!
val Dialog.textViewMerchant: TextView get() = findViewById<TextView>(R.id.textViewMerchant)!!
val Dialog.textViewPaymentMethodHistory: TextView get() = findViewById<TextView>(R.id.textViewPaymentMethodHistory)!!
val Dialog.textViewPrice: TextView get() = findViewById<TextView>(R.id.textViewPrice)!!
val Dialog.textViewQuantity: TextView get() = findViewById<TextView>(R.id.textViewQuantity)!!
val Dialog.textViewStatus: TextView get() = findViewById<TextView>(R.id.textViewStatus)!!
val Dialog.textViewTitlePaymentMethodHistory: TextView get() = findViewById<TextView>(R.id.textViewTitlePaymentMethodHistory)!!
val Dialog.textViewTitleUseDate: TextView get() = findViewById<TextView>(R.id.textViewTitleUseDate)!!
val Dialog.textViewTitleVoucherID: TextView get() = findViewById<TextView>(R.id.textViewTitleVoucherID)!!
val Dialog.textViewTotal: TextView get() = findViewById<TextView>(R.id.textViewTotal)!!
val Dialog.textViewUseDate: TextView get() = findViewById<TextView>(R.id.textViewUseDate)!!
val Dialog.textViewVoucherID: TextView get() = findViewById<TextView>(R.id.textViewVoucherID)!!
val Dialog.view5: View get() = findViewById<View>(R.id.view5)!!
