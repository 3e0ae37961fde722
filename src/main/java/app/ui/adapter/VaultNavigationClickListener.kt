/*
 * Opens the vault screen for one merchant of a MerchantSquareAdapter, passing its id, name and
 * sub-category as extras and asking for a result with request code 100.
 */
package app.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import com.solvarex.solvarex.ui.activity.vault.VaultActivity

class VaultNavigationClickListener(private val adapter: MerchantSquareAdapter, private val position: Int)
    : View.OnClickListener {
    /**
     * The adapter's context must be an Activity or the cast throws; the merchant is read at tap
     * time by the position fixed at construction.
     */
    override fun onClick(v: View?) {
        (adapter.context as Activity).startActivityForResult(
            Intent(adapter.context, VaultActivity::class.java)
                .putExtra("idMerchant", adapter.merchants[position].merchantId)
                .putExtra("merchantName", adapter.merchants[position].merchantName)
                .putExtra("subCategoryID", adapter.merchants[position].subCategoryID),
            100
        )
    }
}
