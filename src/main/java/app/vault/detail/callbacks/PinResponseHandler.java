/*
 * Handles the top-up reply that PinConfirmHandler requested. Loading is always stopped first. Code
 * 401 then logs the user out; any other code shows a result dialog chosen from the response
 * status. Each dialog gets its own dismiss action: failure closes the screen, while success and
 * pending use navigation actions. The repository's disposables are cleared at the end of every
 * path.
 */
package app.vault.detail.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import app.util.AppUtils;
import app.data.vault.VaultStatus;
import app.helper.TopUpRepository;
import app.voucher.dialog.ActionResultDialog;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinResponseHandler extends Lambda implements Function2 {
   public final PinConfirmHandler pinCheck;

   @Override
   public Object invoke(Object response, Object code) {
      // The second argument arrives as a Number and is narrowed to int before branching.
      this.handleResponse((VaultStatus)response, ((Number)code).intValue());
      return Unit.INSTANCE;
   }

   public final void handleResponse(VaultStatus response, int code) {
      // A null response throws even on the 401 path, where none of its fields are read.
      Intrinsics.checkParameterIsNotNull(response, "response");
      this.pinCheck.activity.setLoading(false);
      // Code 401 ends the session: login data is cleared and the task is replaced by
      // LoginActivity.
      if (code == 401) {
         SharedPreferences preferences = this.pinCheck.activity.getSharedPreferences();

         if (preferences == null) {
            Intrinsics.throwNpe();
         }

         // The helper builds the editor from the four key names. IsMerchant is then removed on the
         // same editor, so all changes land in one apply.
         SharedPreferences.Editor editor = AppUtils.getEditor(preferences, "Login", "Agent", "DataUser", "Session");
         editor.remove("IsMerchant");
         editor.apply();
         Intent intent = new Intent(this.pinCheck.activity, LoginActivity.class);
         this.pinCheck.activity.startActivity(intent);
         // finishAffinity closes this activity and those below it in the task, so back does not
         // return to the vault screens.
         this.pinCheck.activity.finishAffinity();
      } else {
         Integer status = response.getStatus();

         // Status mapping: 0 gives the pending text, 1 the success text, and null or any other
         // value the failure text. Example: status 2 fails both the 0 test and the 1 test, so it
         // lands on failure.
         if (status == null || status != 0) {
            if (status == null || status != 1) {
               DetailVaultActivity activity = this.pinCheck.activity;
               String message = AppUtils.getString(activity, R.string.text_dialog_failed, "resources.getString(R.string.text_dialog_failed)");
               // Dismissing the failure dialog finishes the activity through PendingDismissAction.
               new ActionResultDialog(activity, message, new PendingDismissAction(this));
            } else {
               DetailVaultActivity activity = this.pinCheck.activity;
               String message = AppUtils.getString(activity, R.string.text_dialog_success_pin, "resources.getString(R.st….text_dialog_success_pin)");
               new ActionResultDialog(activity, message, new NavigateHomeOnTopUpSuccessAction(this));
            }
         } else {
            DetailVaultActivity activity = this.pinCheck.activity;
            String message = AppUtils.getString(activity, R.string.text_dialog_pending, "resources.getString(R.string.text_dialog_pending)");
            new ActionResultDialog(activity, message, new NavigateHomeAltAction(this));
         }
      }

      // Runs after every branch, including 401, once the outcome has been handled.
      TopUpRepository.newInstance().disposables.clear();
   }

   public PinResponseHandler(PinConfirmHandler handler) {
      super(2);
      this.pinCheck = handler;
   }
}
