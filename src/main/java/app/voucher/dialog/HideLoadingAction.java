/*
 * Acts as the close callback for a failed redemption's result dialog. It calls the click
 * listener's listener with false, which it reaches through the response handler and redeem action
 * it was built from.
 */
package app.voucher.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0 {
   public final VoucherRedeemResponseHandler responseHandler;

   public HideLoadingAction(VoucherRedeemResponseHandler responseHandler) {
      super(0);
      this.responseHandler = responseHandler;
   }

   @Override
   public Object invoke() {
      this.hideLoading();
      return Unit.INSTANCE;
   }

   public final void hideLoading() {
      this.responseHandler.redeemAction.clickListener.listener.invoke(false);
   }
}
