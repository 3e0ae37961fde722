/*
 * Checks a new EDC name typed into an add-EDC dialog when its button is clicked. A blank entry, or
 * one equal to an existing merchant name, shows a toast and leaves the dialog open. Otherwise the
 * name is written to the static EDCListActivity.edcName, the callback runs and the dialog closes.
 */
package app.voucher.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.ui.ids.ViewIds
import app.data.merchant.Merchant
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity
import app.util.AppUtils

class AddEdcClickListener(
    val dialog: Dialog,
    val edcItems: List<Merchant>,
    val callback: () -> Unit,
    val context: Context
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Whitespace-only input counts as empty, so "   " gets the please-input toast.
        if (AppUtils.textOf(
                dialog.findViewById<EditText>(ViewIds.editTextEDCNameValueDialogAddEDC),
                "dialog.editTextEDCNameValueDialogAddEDC"
            ).trim().isNotEmpty()
        ) {
            var isExist = false
            // The comparison is exact and case-sensitive on trimmed text, so " EDC A " matches
            // "EDC A" but "edc a" does not. An empty list accepts any non-blank name, and a
            // merchant with a null name throws here.
            for (edcName in edcItems) {
                if (AppUtils.textOf(
                        dialog.findViewById<EditText>(ViewIds.editTextEDCNameValueDialogAddEDC),
                        "dialog.editTextEDCNameValueDialogAddEDC"
                    ).trim() == edcName.name!!.trim()
                ) {
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                // The untrimmed text is stored, and it is already assigned when callback() runs.
                EDCListActivity.edcName =
                    dialog.findViewById<EditText>(ViewIds.editTextEDCNameValueDialogAddEDC).text.toString()
                callback()
                dialog.dismiss()
            } else {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.text_edc_name_exist),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                context.resources.getString(R.string.text_please_input_edc),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
