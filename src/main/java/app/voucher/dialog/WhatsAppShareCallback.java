/*
 * Handles the result of the phone-number check started by WhatsAppShareClickListener. A 401 code
 * clears stored session data, starts LoginActivity and finishes the activity's task affinity. Any
 * other code sends the voucher greeting and URL as plain text to the app package set on the
 * intent, addressed by the receiver's phone number, then runs onComplete and dismisses the dialog.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.helper.VoucherRepository;
import app.gift.vault.model.GiftDelivery;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WhatsAppShareCallback extends Lambda implements Function2 {
   public final WhatsAppShareClickListener clickListener;

   public final void handleResponse(GiftDelivery response, int code) {
      // The response is required even for a 401, because this check comes before the branch.
      if (response == null) {
         Intrinsics.checkParameterIsNotNull(null, "response");
         throw null;
      } else {
         if (code == 401) {
            SharedPreferences sharedPreferences = this.clickListener.context
                  .getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            if (sharedPreferences == null) {
               Intrinsics.throwNpe();
               throw null;
            } else {
               SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser",
                     "Session");
               editor.remove("IsMerchant");
               editor.apply();

               Intent intent = new Intent(this.clickListener.context, LoginActivity.class);
               this.clickListener.context.startActivity(intent);
               this.clickListener.activity.finishAffinity();
            }
         } else {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            // setPackage limits the intent to that one app. If it is not installed, startActivity
            // throws, and onComplete and the dismissal do not run.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra("android.intent.extra.TEXT",
                  AppUtils.newBuilder("").append(
                        this.clickListener.context.getResources()
                              .getText(R.string.text_hooray_you_receive_a_voucher)).
                              append(" \n\n").append(response.getUrl()).toString());
            sendIntent.putExtra("jid",
                  response.getReceiverPhoneNumber() + "@s.whatsapp.net");
            this.clickListener.context.startActivity(sendIntent);
            this.clickListener.onComplete.invoke();
            this.clickListener.dialog.dismiss();
         }

         (new VoucherRepository()).disposables.clear();
      }
   }

   @Override
   public Object invoke(Object response, Object code) {
      // Both arguments are cast, and a code of any Number type is accepted.
      this.handleResponse((GiftDelivery)response, ((Number)code).intValue());
      return Unit.INSTANCE;
   }

   public WhatsAppShareCallback(final WhatsAppShareClickListener clickListener) {
      super(2);
      this.clickListener = clickListener;
   }
}
