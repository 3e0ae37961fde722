/*
 * Answer callback for a PIN confirmation. On true it turns loading on and submits the stored
 * VaultAccount through TopUpRepository's topUpEpay. It passes a PinResponseHandler that later
 * reads this object's activity. On false it only turns loading off.
 */
package app.vault.detail.callbacks;

import app.data.vault.VaultAccount;
import app.helper.TopUpRepository;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinConfirmHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final DetailVaultActivity activity;
   /**
    * Captured at construction and sent unchanged when the user confirms.
    */
   public final VaultAccount request;

   @Override
   public Unit invoke(Boolean confirmed) {
      this.handleConfirmation(((Boolean)confirmed).booleanValue());
      return Unit.INSTANCE;
   }

   public final void handleConfirmation(boolean confirmed) {
      if (confirmed) {
         this.activity.setLoading(true);
         // The response handler receives this handler, not the activity, and reaches both through
         // its pinCheck field.
         TopUpRepository.newInstance().topUpEpay(this.activity, this.request, new PinResponseHandler(this));
      } else {
         this.activity.setLoading(false);
      }

   }

   public PinConfirmHandler(DetailVaultActivity activity, VaultAccount request) {
      super(1);
      this.activity = activity;
      this.request = request;
   }
}
