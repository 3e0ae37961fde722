/*
 * Dismisses the one dialog captured at construction when its view is tapped, rather than looking
 * up a shared static dialog.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class BankPickerCloseClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public BankPickerCloseClickListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
