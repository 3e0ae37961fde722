/*
 * No-argument action that builds a CustomerVault from the logged-in user's id and the given
 * voucher's vault id. It then calls useScratchVoucher2 on ScratchVoucherRepository with a
 * VaultResponseHandler, which logs out or finishes depending on the reply code.
 */
package app.vault.detail.callbacks;

import app.helper.ScratchVoucherRepository;
import app.voucher.model.CustomerVault;
import app.voucher.model.VoucherDetail;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestVaultDetailAction extends Lambda implements Function0 {
   public final DetailVaultActivity activity;
   /**
    * Voucher captured at construction; only its vault id goes into the request.
    */
   public final VoucherDetail vault;

   @Override
   public Object invoke() {
      this.requestVaultDetail();
      return Unit.INSTANCE;
   }

   public final void requestVaultDetail() {
      CustomerVault request = new CustomerVault();
      // getUser must return a non-null value here, or reading its id throws.
      request.setIdCustomer(this.activity.getUser().getId());
      request.setIdVault(this.vault.getIdVault());
      ScratchVoucherRepository.newInstance().useScratchVoucher2(this.activity, request, new VaultResponseHandler(this));
   }

   public RequestVaultDetailAction(DetailVaultActivity activity, VoucherDetail vault) {
      super(0);
      this.activity = activity;
      this.vault = vault;
   }
}
