/*
 * Runs when the user answers the cancel-payment dialog. A positive answer cancels the activity's
 * current transaction through TransactionRepository and returns to MainActivity; a negative one
 * does nothing.
 */
package app.transferbank.proof;

import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;

import app.helper.TransactionRepository;
import app.payment.VaPaymentResponse;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelPaymentConfirmAction extends Lambda implements Function1 {
   public final CancelPaymentClickListener listener;

   public CancelPaymentConfirmAction(CancelPaymentClickListener listener) {
      super(1);
      this.listener = listener;
   }

   /**
    * The argument is cast to Boolean and unboxed, so a null value throws before onConfirm runs.
    */
   public Object invoke(Object confirmed) {
      this.onConfirm((Boolean)confirmed);
      return Unit.INSTANCE;
   }

   public final void onConfirm(boolean confirmed) {
      if (confirmed) {
         TransactionRepository repository = new TransactionRepository();
         UploadProofTransferActivity activity = this.listener.activity;
         // The response and its transaction id must both be present; if either is null,
         // NullPointerException is thrown before any request is made.
         VaPaymentResponse response = UploadProofTransferActivity.getTransactionResponse(activity);
         if (response == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         String transactionId = response.getTransactionId();
         if (transactionId == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         // MainActivity is started as soon as this call returns, whatever its outcome; a 401
         // reported through the callback is handled by UnauthorizedLogoutAction.
         repository.cancelCreateTransaction2(activity, transactionId, new UnauthorizedLogoutAction(this));
         AppUtils.startActivity(this.listener.activity, MainActivity.class);
      }

   }
}
