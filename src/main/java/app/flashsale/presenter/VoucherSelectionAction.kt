/*
 * Handles a tap on a voucher, being the function the adapter is given. It clears the host's
 * selection, toggles the fragment's touch-block flag and opens a voucher dialog, clearing the
 * selection again when that dialog is dismissed.
 */
package app.flashsale.presenter

import android.app.Activity
import app.data.flashsale.FlashSaleList
import app.voucher.dialog.VoucherDialog

class VoucherSelectionAction(@JvmField val fragment: FlashSaleFragment) : (FlashSaleList.FlashSale) -> Unit {

    override fun invoke(item: FlashSaleList.FlashSale) {
        onVoucherSelected(item)
    }

    private fun onVoucherSelected(item: FlashSaleList.FlashSale) {
        fragment.listener.onSelectionCleared()
        // A toggle, not a set, so two selections without a resume in between leave the flag false.
        fragment.itemTouchBlocked = !fragment.itemTouchBlocked
        VoucherDialog(fragment.context as Activity, fragment.activity!!, item)
        // Reads the dialog through VoucherDialog's static field after building one; the
        // load-finished call and dismiss hook are attached only if it is showing.
        if (VoucherDialog.dialog.isShowing) {
            fragment.listener.setOnFinishLoadData(1)
            VoucherDialog.dialog.setOnDismissListener {
                fragment.listener.onSelectionCleared()
            }
        }
    }
}
