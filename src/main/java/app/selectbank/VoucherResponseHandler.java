/*
 * Kotlin two-argument callback for SelectBankActivity that acts on a VaPaymentResponse and an int
 * status without touching loading. Status 0 starts WebViewActivity with the url and idTransaction
 * extras, and 401 erases all stored preferences and returns to LoginActivity. Any status other
 * than 401 finishes the activity at the end.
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

public final class VoucherResponseHandler extends Lambda implements Function2 {
   public final SelectBankActivity activity;

   public VoucherResponseHandler(SelectBankActivity activity) {
      super(2);
      this.activity = activity;
   }

   public final void invoke(VaPaymentResponse response, int statusCode) {
      if (response == null) {
         Intrinsics.checkParameterIsNotNull(null, "response");
         throw null;
      }
      if (statusCode == 0) {
         Intent intent = new Intent(this.activity, WebViewActivity.class);
         intent.putExtra("url", response.getUrl());
         intent.putExtra("idTransaction", response.getTransactionId());
         this.activity.startActivity(intent);
      } else if (statusCode == 401) {
         // session expired: wipe stored data and go back to login
         SharedPreferences.Editor editor = this.activity.getSharedPreferences("Solvarex", Context.MODE_PRIVATE).edit();
         // Every preference entry goes, not only the login keys.
         editor.clear();
         editor.apply();
         this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
         this.activity.finishAffinity();
         // Returning keeps finish() from running again after finishAffinity.
         return;
      }
      // Covers 0 and all other non-401 statuses: after 0 the web view stays open while this screen
      // closes, and after a status such as 500 the screen just closes.
      this.activity.finish();
   }

   @Override
   public Object invoke(Object response, Object statusCode) {
      // Entry point for the untyped Function2 interface: the status may be any Number, and the
      // result is always Unit.
      invoke((VaPaymentResponse) response, ((Number) statusCode).intValue());
      return Unit.INSTANCE;
   }
}
