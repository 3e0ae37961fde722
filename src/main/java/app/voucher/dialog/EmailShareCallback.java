/*
 * Handles the result of the phone-number check started by EmailShareClickListener, reading
 * context, activity, completion callback and dialog through the listener it holds. A 401 code
 * clears stored session data and sends the user back to login. Any other code opens a mail
 * composer addressed to the response's receiver and containing the voucher URL, then reports
 * completion and closes the dialog.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.helper.VoucherRepository;
import app.gift.vault.model.GiftDelivery;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailShareCallback extends Lambda implements Function2 {
   public final EmailShareClickListener clickListener;

   public final void handleResponse(GiftDelivery response, int code) {
      // The response must be non-null even for a 401, because this check runs before the code is
      // looked at.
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
               // The editor that AppUtils.getEditor returns for the four listed keys also has
               // IsMerchant removed before it is applied.
               SharedPreferences.Editor editor = AppUtils.getEditor(sharedPreferences, "Login", "Agent", "DataUser",
                     "Session");
               editor.remove("IsMerchant");
               editor.apply();

               Intent intent = new Intent(this.clickListener.context, LoginActivity.class);
               this.clickListener.context.startActivity(intent);

               // finishAffinity closes this activity and the ones below it in the same task,
               // leaving the freshly started LoginActivity.
               this.clickListener.activity.finishAffinity();
            }
         } else {
            // String.valueOf turns a null receiver email into the literal address "null".
            Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", String.valueOf(response.getReceiverEmail()), null));
            emailIntent.putExtra("android.intent.extra.EMAIL", 
                  AppUtils.newBuilder("").append(this.clickListener.context.
                        getResources().getText(R.string.text_address)).toString());
            emailIntent.putExtra("android.intent.extra.SUBJECT",
                  (new StringBuilder("")).append(
                        this.clickListener.context.getResources().getText(R.string.text_gift_voucher)).toString());
            // The body is the greeting text, a blank line, then the response URL.
            emailIntent.putExtra("android.intent.extra.TEXT", 
                  (new StringBuilder("")).append(
                        this.clickListener.context.getResources().getText(R.string.text_hooray_you_receive_a_voucher)).
                        append(" \n\n").append(response.getUrl()).toString());
            // If no app handles the intent, startActivity throws, and onComplete and the dismissal
            // are skipped.
            this.clickListener.context.startActivity(emailIntent);
            this.clickListener.onComplete.invoke();
            this.clickListener.dialog.dismiss();
         }
         (new VoucherRepository()).disposables.clear();
      }
   }

   @Override
   public Object invoke(Object response, Object code) {
      // The code may be any Number; it is narrowed with intValue before the 401 comparison.
      this.handleResponse((GiftDelivery)response, ((Number)code).intValue());
      return Unit.INSTANCE;
   }

   public EmailShareCallback(final EmailShareClickListener clickListener) {
      super(2);
      this.clickListener = clickListener;
   }
}
