/*
 * Refresh button handler for the detail screen. It turns loading on first. When connected, it
 * hides the all-merchant section and asks the presenter for either a gift voucher detail or a
 * vault detail, depending on the voucher id the activity holds. When offline, it posts
 * NoInternetMerchantRunnable, which undoes the loading state and warns the user.
 */
package app.vault.detail.callbacks;

import android.os.Handler;
import android.view.View;

import app.helper.NetworkChecker;
import app.ui.ids.ViewIds;
import app.voucher.model.VaultId;
import app.voucher.model.VoucherId;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
   public final DetailVaultActivity activity;

   public RefreshClickListener(DetailVaultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Loading is set before the connectivity check, so both the online and offline paths have to
      // clear it.
      this.activity.setLoading(true);
      if(NetworkChecker.create().isConnected(this.activity)) {
         View merchantView = this.activity.findViewById(ViewIds.includeAllMerchant);
         Intrinsics.checkExpressionValueIsNotNull(merchantView, "includeAllMerchant");
         merchantView.setVisibility(View.GONE);
         // The branch is chosen from the id the activity already holds. The request then carries
         // the id re-read from the idVoucher extra, which is stored back on the activity first.
         if(!Intrinsics.areEqual(this.activity.getIdVoucher(), "") && this.activity.getIdVoucher() != null) {
            this.activity.setIdVoucher(this.activity.getIntent().getStringExtra("idVoucher"));
            VoucherId voucherRequest = new VoucherId();
            voucherRequest.setIdVoucher(this.activity.getIdVoucher());
            // The presenter is cast to VaultRequestPresenter to reach the fetch methods.
            VaultDetailPresenter presenter = this.activity.getPresenter();
            ((VaultRequestPresenter)presenter).fetchDetailVaultGift(activity, voucherRequest);
         } else {
            // An empty or null held voucher id falls here, and the vault id is taken from the
            // idVault extra.
            this.activity.setIdVault(this.activity.getIntent().getStringExtra("idVault"));
            VaultId vaultRequest = new VaultId();
            vaultRequest.setIdVault(this.activity.getIdVault());
            VaultDetailPresenter presenter = this.activity.getPresenter();
            ((VaultRequestPresenter)presenter).fetchDetailVault(activity, vaultRequest);
         }
      } else {
         (new Handler()).postDelayed(new NoInternetMerchantRunnable(this), 0L);
      }

   }
}
