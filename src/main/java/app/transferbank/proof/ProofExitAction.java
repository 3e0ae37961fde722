/*
 * Close action for the dialog that UploadProofErrorHandler.onError shows with the server's first
 * error message; it leaves the upload screen.
 */
package app.transferbank.proof;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProofExitAction extends Lambda implements Function0 {
   public final UploadProofErrorHandler handler;

   public ProofExitAction(UploadProofErrorHandler handler) {
      super(0);
      this.handler = handler;
   }

   public Object invoke() {
      this.goBack();
      return Unit.INSTANCE;
   }

   /**
    * With an isHistory extra, only this screen finishes, returning to the one beneath it;
    * otherwise MainActivity is started and finishAffinity closes this screen and those below it in
    * the task.
    */
   public final void goBack() {
      if (this.handler.activity.getIntent().hasExtra("isHistory")) {
         this.handler.activity.finish();
      } else {
         AppUtils.startActivity(this.handler.activity, MainActivity.class);
         this.handler.activity.finishAffinity();
      }
   }
}
