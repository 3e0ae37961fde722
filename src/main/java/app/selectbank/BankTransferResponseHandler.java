/*
 * Kotlin two-argument callback for SelectBankActivity that reacts to a VaPaymentResponse and an
 * int status. After the null check it hides loading. Status 0 opens WebViewActivity with the
 * response's url and idTransaction extras, and 401 wipes every stored preference and restarts at
 * LoginActivity. For every status except 401 the activity then finishes.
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

public final class BankTransferResponseHandler extends Lambda implements Function2 {
   public final SelectBankActivity activity;

   public BankTransferResponseHandler(SelectBankActivity activity) {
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
         editor.clear();
         editor.apply();
         this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
         this.activity.finishAffinity();
         // Returning here skips the finish() below, because finishAffinity has already closed this
         // activity.
         return;
      }
      // Reached for 0 and every other non-401 status: with 0 this screen closes behind the opened
      // web view, while a status such as 500 simply closes it.
      this.activity.finish();
   }

   @Override
   public Object invoke(Object response, Object statusCode) {
      invoke((VaPaymentResponse) response, ((Number) statusCode).intValue());
      return Unit.INSTANCE;
   }
}
