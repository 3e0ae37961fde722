/*
 * Builds and shows a flash-sale voucher detail dialog from a FlashSale record as soon as a
 * VoucherDialog is constructed. The init block inflates the layout, then uses typeFlashSale to
 * pick one of three setups: a running countdown to the end time, a start-to-end date range, or
 * neither. It then loads the banner through Picasso, fills the price, denomination and text
 * fields, and wires the dismiss, close and purchase listeners. The dialog is stored in a companion
 * field, so each construction replaces the one reachable there.
 */
package app.voucher.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.ui.ids.ViewIds
import app.data.flashsale.FlashSaleList.FlashSale
import com.solvarex.solvarex.R
import com.squareup.picasso.Picasso
import app.util.AppUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

class VoucherDialog(context: Context, activity: Activity, voucher: FlashSale) {

    companion object {
        /**
         * Shared by every instance and holding the dialog from the latest construction; reading it
         * before any construction throws UninitializedPropertyAccessException.
         */
        lateinit var dialog: Dialog
    }

    init {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        AppUtils.setWindowBackground(0, dialog.window!!)
        // The content must be set before the findViewById calls below, which would otherwise find
        // no views.
        dialog.setContentView(R.layout.dialog_flash_sale_purchase)
        // Back presses and outside taps do not close it, so closing goes through the listeners
        // wired at the end.
        dialog.setCancelable(false)
        dialog.show()
        // Stays null unless the countdown branch runs, and the dismiss listener receives it either
        // way.
        var countDownTimer: CountDownTimer? = null
        // Any other typeFlashSale value leaves these rows as the layout defines them.
        when (voucher.typeFlashSale) {
            1 -> {
                dialog.findViewById<ConstraintLayout>(ViewIds.constraintLayoutEndsinFlashSale).visibility =
                        View.VISIBLE
                dialog.findViewById<TextView>(ViewIds.textViewTitlePeriodDetailVoucher).visibility =
                        View.GONE
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucherColon).visibility =
                        View.GONE
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucher).visibility = View.GONE
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                var timerEndFlashSale: Long
                // Remaining time from now until the end of the flash sale
                try {
                    // The current time is formatted to a string and read back by Joda, so it
                    // carries no milliseconds.
                    val date = DateTime(formatter.format(Date()))
                    val time = DateTime(formatter.parse(voucher.endTime!!))
                    // getValue(0) is the single millisecond field of the period. For example, an
                    // end time 90 seconds ahead gives 90000, and an end time already past gives a
                    // negative value.
                    timerEndFlashSale = Period(date, time, PeriodType.millis()).getValue(0).toLong()
                } catch (e: Exception) {
                    // Reached when the whole end time does not parse. If the shortened string also
                    // fails, or the end time is under 19 characters, the exception leaves the init
                    // block.
                    val date = DateTime(formatter.format(Date()))
                    // Keep only the seconds part and the zone offset of the end time
                    val strDate = voucher.endTime!!.substring(
                        0,
                        19
                    ) + voucher.endTime!!.substring(
                        voucher.endTime!!.length - 6,
                        voucher.endTime!!.length
                    )
                    val time = DateTime(formatter.parse(strDate))
                    timerEndFlashSale = Period(date, time, PeriodType.millis()).getValue(0).toLong()
                }
                // The remaining milliseconds go in as both of the first two constructor arguments,
                // with a 1000 ms step.
                countDownTimer =
                        ConfirmationCountDownTimer(timerEndFlashSale, timerEndFlashSale, 1000)
                        .start()
            }
            2 -> {
                dialog.findViewById<ConstraintLayout>(ViewIds.constraintLayoutEndsinFlashSale).visibility =
                        View.GONE
                dialog.findViewById<TextView>(ViewIds.textViewTitlePeriodDetailVoucher).visibility =
                        View.VISIBLE
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucherColon).visibility =
                        View.VISIBLE
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucher).visibility = View.VISIBLE
                // Uses the same input pattern as the countdown branch, and formatter2 renders each
                // bound as day, full month name and year in the default locale.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                val formatter2 = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

                var endDate: Date?
                var startDate: Date?
                try {
                    startDate = formatter.parse(voucher.startTime!!)
                } catch (e: Exception) {
                    // Same retry as for the end time: characters 0 to 18 plus the final six are
                    // kept, dropping whatever lies between, such as fractional seconds.
                    val strDate = voucher.startTime!!.substring(
                        0,
                        19
                    ) + voucher.startTime!!.substring(
                        voucher.startTime!!.length - 6,
                        voucher.startTime!!.length
                    )
                    startDate = formatter.parse(strDate)
                }

                try {
                    endDate = formatter.parse(voucher.endTime!!)
                } catch (e: Exception) {
                    val strDate = voucher.endTime!!.substring(
                        0,
                        19
                    ) + voucher.endTime!!.substring(
                        voucher.endTime!!.length - 6,
                        voucher.endTime!!.length
                    )
                    endDate = formatter.parse(strDate)
                }
                // Shown as "<start> - <end>", with both bounds in formatter2's form.
                val dateString = "${formatter2.format(startDate)} - ${formatter2.format(endDate)}"
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucher).text = dateString
            }
            // Hides both the countdown block and the period rows.
            3 -> {
                dialog.findViewById<ConstraintLayout>(ViewIds.constraintLayoutEndsinFlashSale).visibility =
                        View.GONE
                dialog.findViewById<TextView>(ViewIds.textViewTitlePeriodDetailVoucher).visibility =
                        View.GONE
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucherColon).visibility =
                        View.GONE
                dialog.findViewById<TextView>(ViewIds.textViewPeriodDetailVoucher).visibility = View.GONE
            }
        }
        // Only an empty string selects the fallback banner. A non-empty URL that fails to load
        // still ends on the error drawable. The if/else yields a request either way, and into()
        // runs on whichever request was built.
        if (voucher.image != "") {
            Picasso.get().load(voucher.image)
                .placeholder(R.drawable.ic_default_image_banner_voucher)
                .error(R.drawable.banner_voucher_default_error)
        } else {
            Picasso.get().load(R.drawable.banner_voucher_default_error)
                .placeholder(R.drawable.ic_default_image_banner_voucher)
        }.into(dialog.findViewById<ImageView>(ViewIds.viewBgColorPromo))
        // Groups thousands and allows up to three decimals using default-locale symbols. For
        // example, "25000" becomes 25,000 and "1500.5" becomes 1,500.5 where the grouping sign is
        // a comma.
        val formatCurrency = DecimalFormat("###,###,###,###.###")
        // Used for both the title and the detail price row, e.g. "25,000 <currency> / 50 SP" for
        // pointsPrice 50. A null price throws, and so does a non-numeric one, with
        // NumberFormatException.
        val formattedPrice =
            "${formatCurrency.format(voucher.price!!.toDouble())} ${voucher.currency} / ${voucher.pointsPrice} SP"
        dialog.findViewById<TextView>(ViewIds.textViewTitlePrice).text = formattedPrice
        dialog.findViewById<TextView>(ViewIds.textViewCategoryDetailVoucherDialog).text =
            voucher.categoryName
        dialog.findViewById<TextView>(ViewIds.textViewMerchantNameDetailVoucherDialog).text =
            voucher.merchantName
        val formattedDenom =
            "${formatCurrency.format(voucher.denom!!.toDouble())} ${voucher.unit}"

        dialog.findViewById<TextView>(ViewIds.textViewDenominationDetailVoucher).text = formattedDenom
        dialog.findViewById<TextView>(ViewIds.textViewPriceDetailVoucher).text = formattedPrice
        dialog.findViewById<TextView>(ViewIds.textViewTypeRedeemDetailVoucher).text =
            voucher.redeemTitle
        // When redeemMethod is 99 the super-points price group is hidden; any other value leaves
        // it as the layout sets it.
        if (voucher.redeemMethod == 99)
            dialog.findViewById<Group>(ViewIds.groupSuperPointsPrice).visibility = View.GONE
        // The timer is wrapped in a Ref.ObjectRef holder so the listener gets it, or gets null
        // when no countdown was started.
        dialog.setOnDismissListener(TimerCancelDismissListener(Ref.ObjectRef<Any>().apply { element = countDownTimer }))
        dialog.findViewById<ImageView>(ViewIds.imageViewCCloseDialogPromo)
            .setOnClickListener(DismissClickListener(dialog))
        val purchaseBtn = dialog.findViewById<Button>(ViewIds.buttonPurchaseFlashSale)
        // The purchase listener receives the caller's context, the voucher and the activity.
        purchaseBtn.setOnClickListener(RedeemClickListener(context, voucher, activity))
    }
}
