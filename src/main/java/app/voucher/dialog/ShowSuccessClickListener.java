/*
 * On tap, closes the voucher details dialog and opens a success result dialog. When that result
 * dialog is closed, ClearSessionAction resets the stored voucher state and reports completion.
 */
package app.voucher.dialog;

import android.content.Context;
import android.view.View;

import com.solvarex.solvarex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSuccessClickListener implements View.OnClickListener {
   public final VoucherRedeemResponseHandler responseHandler;

   public ShowSuccessClickListener(VoucherRedeemResponseHandler responseHandler) {
      this.responseHandler = responseHandler;
   }

   @Override
   public final void onClick(View view) {
      VoucherDetailsDialog.companion.getDialog().dismiss();
      Context context = this.responseHandler.redeemAction.clickListener.context;
      // Passing exactly this resource string makes ActionResultDialog choose its success icon and
      // green button.
      String message = context.getResources().getString(R.string.text_dialog_success);
      Intrinsics.checkExpressionValueIsNotNull(message, "context.resources.getStr\u2026ring.text_dialog_success)");
      ClearSessionAction clearSessionAction = new ClearSessionAction(this);
      // The instance is not kept; the dialog lives on through ActionResultDialog's static field.
      new ActionResultDialog(context, message, clearSessionAction);
   }
}
