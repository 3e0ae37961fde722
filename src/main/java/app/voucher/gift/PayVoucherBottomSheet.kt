package app.voucher.gift

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.voucher.model.Voucher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvarex.solvarex.R
import unnamed.PurchaseQuantityListener
import java.text.DecimalFormat

/**
 * Picks how many of the voucher to buy (1 up to the stock, at most 10) and shows the total price;
 * Buy goes on to the payment (RedeemClickListener). The voucher and the opening screen are set on
 * the companion before the sheet is shown.
 */
class PayVoucherBottomSheet : BottomSheetDialogFragment() {

    /** Implemented by the screen that opens the sheet. */
    interface Listener

    companion object {
        lateinit var dataVoucher: Voucher
        var listener: Listener? = null
    }

    /** Formats the total price, e.g. 45000.0 -> "45,000". */
    val priceFormat = DecimalFormat("###,###,###,###.###")

    /** elapsedRealtime of the last Buy click that was acted on. */
    var lastClickTime: Long = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(R.layout.bottom_sheet_pay_voucher)
        // Swiping the sheet away closes the fragment as well.
        dialog.behavior.addBottomSheetCallback(SheetStateCallback(this))

        dialog.findViewById<TextView>(R.id.textViewTotalVoucherPurchase)!!.text = "1"
        dialog.findViewById<TextView>(R.id.textViewTotalPrice)!!.text =
            priceFormat.format(dataVoucher.price!!.toDouble()) + " " + dataVoucher.currency
        dialog.findViewById<View>(R.id.textViewLessVoucherPurchase)!!
            .setOnClickListener(PurchaseQuantityListener(0, this, dialog))
        dialog.findViewById<View>(R.id.textViewAddVoucherPurchase)!!
            .setOnClickListener(PurchaseQuantityListener(1, this, dialog))
        dialog.findViewById<View>(R.id.buttonBuyVoucherPurchase)!!
            .setOnClickListener(RedeemClickListener(this, dialog))
        return dialog
    }

    fun dismissSheet() {
        dismiss()
    }
}
