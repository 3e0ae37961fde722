/*
 * Click listener that dismisses the dialog it was built with, whichever view was clicked.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
   public final Dialog dialog;

   public final void onClick(View it) {
      this.dialog.dismiss();
   }

   public DismissOnClickListener(final Dialog dialog) {
      this.dialog = dialog;
   }
}
