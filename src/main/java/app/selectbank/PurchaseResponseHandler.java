/*
 * Kotlin two-argument callback that turns a VaPaymentResponse and an int status into navigation
 * from SelectBankActivity. It hides loading first. Status 0 launches WebViewActivity carrying the
 * url and idTransaction, and 401 clears every preference and sends the user to LoginActivity. Each
 * status other than 401 ends by finishing the activity.
 */
package app.selectbank;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.payment.VaPaymentResponse;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.solvarex.solvarex.ui.activity.selectbank.SelectBankActivity;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseResponseHandler extends Lambda implements Function2 {
   public final SelectBankActivity activity;

   public PurchaseResponseHandler(SelectBankActivity activity) {
      super(2);
      this.activity = activity;
   }

   public final void invoke(VaPaymentResponse response, int statusCode) {
      if (response == null) {
         Intrinsics.checkParameterIsNotNull(null, "response");
         throw null;
      }
      this.activity.showLoading(false);
      if (statusCode == 0) {
         Intent intent = new Intent(this.activity, WebViewActivity.class);
         intent.putExtra("url", response.getUrl());
         intent.putExtra("idTransaction", response.getTransactionId());
         this.activity.startActivity(intent);
      } else if (statusCode == 401) {
         // session expired: wipe stored data and go back to login
         SharedPreferences.Editor editor = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
         // clear() removes every entry in this preferences file, not just the login keys the error
         // consumers remove.
         editor.clear();
         editor.apply();
         this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
         this.activity.finishAffinity();
         // The early return avoids a second finish() after finishAffinity has closed the activity.
         return;
      }
      // For 0 this closes the screen behind the web view just started; for any other status except
      // 401, e.g. 400, it only closes the screen.
      this.activity.finish();
   }

   @Override
   public Object invoke(Object response, Object statusCode) {
      // Typed dispatch for the Function2 interface; the status arrives as a Number and is narrowed
      // with intValue().
      invoke((VaPaymentResponse) response, ((Number) statusCode).intValue());
      return Unit.INSTANCE;
   }
}
