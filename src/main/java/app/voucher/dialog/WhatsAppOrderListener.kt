/*
 * Opens a WhatsApp chat with the order's receiver, prefilled with shareText, by firing an
 * ACTION_VIEW intent for the WhatsApp send URL, then closes the given dialog.
 */
package app.voucher.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.gift.vault.model.GiftRecord

class WhatsAppOrderListener(
    val context: Context,
    val order: GiftRecord,
    val shareText: String,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The context must be an Activity; any other Context makes this cast throw.
        val activity = context as Activity
        // String.format inserts the phone number and the text into the query exactly as given.
        val urlWhatsAppApi =
            "https://api.whatsapp.com/send?phone=%s&text=%s".format(
                order.receiverPhoneNumber,
                shareText
            )
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlWhatsAppApi)))
        // The dialog is dismissed only after startActivity has returned.
        dialog.dismiss()
    }
}
