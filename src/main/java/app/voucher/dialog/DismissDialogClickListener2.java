package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses only the dialog given at construction, not any shared static one.
 */
public final class DismissDialogClickListener2 implements View.OnClickListener {
   public final Dialog dialog;

   public DismissDialogClickListener2(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
