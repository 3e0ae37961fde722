/*
 * Opens a VoucherDialog for one flash sale on click, dropping any click that comes within 1000 ms
 * of the last accepted one, whose time is kept in the owner's bannerId.
 */
package app.banner.carousel

import android.app.Activity
import android.os.SystemClock
import android.view.View
import app.data.flashsale.FlashSaleList
import app.voucher.dialog.VoucherDialog

class DebouncedFlashSaleClickListener(
    private val owner: BannerFragment,
    private val flashSale: FlashSaleList.FlashSale
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Example: last accepted click at 5000 ms and now 5600 ms gives 600 < 1000, so the click
        // is ignored.
        if (SystemClock.elapsedRealtime() - owner.bannerId < 1000) return
        owner.bannerId = SystemClock.elapsedRealtime()
        VoucherDialog(
            context = owner.context as Activity,
            activity = owner.activity!!,
            voucher = flashSale
        )
    }
}
