/*
 * Click listener that closes the given SelectBankActivity whenever its view is clicked, whichever
 * view that is.
 */
package app.selectbank;

import android.view.View;

import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;

public final class FinishClickListener implements View.OnClickListener {
   public final SelectBankActivity activity;

   public FinishClickListener(SelectBankActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      this.activity.finish();
   }
}
