/*
 * The owner BannerFragment's bannerId holds the elapsedRealtime of the last accepted click, so
 * every listener built with that owner shares one 1000 ms window.
 */
package app.banner.carousel.primary

import android.app.Activity
import android.os.SystemClock
import android.view.View
import app.data.flashsale.FlashSaleList
import app.voucher.dialog.VoucherDialog

// click listener for the flash-sale banner: 1s anti-spam, then opens VoucherDialog.
class DebouncedFlashSaleClickListener(
    private val owner: BannerFragment,
    private val flashSale: FlashSaleList.FlashSale
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - owner.bannerId < 1000) return
        owner.bannerId = SystemClock.elapsedRealtime()
        // owner.context must be an Activity and owner.activity non-null, or the cast or !! throws
        // before the dialog is built.
        VoucherDialog(
            context = owner.context as Activity,
            activity = owner.activity!!,
            voucher = flashSale
        )
    }
}
