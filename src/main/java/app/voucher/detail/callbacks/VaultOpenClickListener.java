/*
 * Opens the right screen when the vault entry is tapped. A merchant with redeem method 200 goes to
 * VoucherListActivity. In every other case DetailVaultActivity opens for the Stock given at
 * construction.
 */
package app.voucher.detail.callbacks;

import android.content.Intent;
import android.view.View;

import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.VoucherListActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import com.solvarex.solvarex.ui.activity.voucher.detailvoucher.DetailVoucherActivity;

import app.util.AppUtils;
import app.voucher.model.Stock;

public final class VaultOpenClickListener implements View.OnClickListener {
    public final DetailVoucherActivity activity;

    public final Stock stock;

    public VaultOpenClickListener(DetailVoucherActivity detailVoucherActivity, Stock stock) {
        activity = detailVoucherActivity;
        this.stock = stock;
    }

    @Override
    public final void onClick(View view) {
        Integer id = activity.getVoucher().getRedeemMethod();

        // The null check comes first so unboxing cannot throw. A null method, any other value or a
        // non-merchant user all take the else branch.
        if (id != null && id == 200 && activity
                .getSharedPreferencesStorage().isMerchant()) {
            AppUtils.startActivity(activity, VoucherListActivity.class);
        } else {
            Intent intent = new Intent(activity, DetailVaultActivity.class);
            // The vault is passed as the idVault extra from the Stock captured when the listener
            // was built, not re-read at click time.
            intent.putExtra("idVault", stock.getIdVault());
            activity.startActivity(intent);
        }
    }
}
