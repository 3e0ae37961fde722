/*
 * Closes the dialog given at construction when tapped; that reference is fixed, so a dialog
 * created later is unaffected.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class RedeemMethodCloseClickListener implements View.OnClickListener {
   public final Dialog confirmationDialog;

   public RedeemMethodCloseClickListener(Dialog confirmationDialog) {
      this.confirmationDialog = confirmationDialog;
   }

   @Override
   public final void onClick(View view) {
      this.confirmationDialog.dismiss();
   }
}
