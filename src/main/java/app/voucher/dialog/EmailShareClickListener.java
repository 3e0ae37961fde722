/*
 * Click listener that starts a phone-number check through a new VoucherRepository and hands the
 * outcome to an EmailShareCallback built around itself. The callback reads context, activity,
 * onComplete and dialog back from these fields, so they must stay valid until the check answers.
 * phoneNumber, message and voucher only go to the repository.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.helper.VoucherRepository;
import app.voucher.model.VoucherDetail;

import kotlin.jvm.functions.Function0;

public final class EmailShareClickListener implements View.OnClickListener {
   public final Context context;
   public final String phoneNumber;
   public final String message;
   public final VoucherDetail voucher;
   public final Activity activity;
   public final Function0 onComplete;
   public final Dialog dialog;

   /**
    * Each click starts a separate check, with a new repository instance and a new callback.
    */
   public final void onClick(View it) {
      VoucherRepository.newInstance().checkPhoneNumber(
            this.context, this.phoneNumber, this.message,
            this.voucher, new EmailShareCallback(this));
   }

   public EmailShareClickListener(final Context context, final String phoneNumber, final String message, final VoucherDetail voucher, final Activity activity, final Function0 onComplete, final Dialog dialog) {
      this.context = context;
      this.phoneNumber = phoneNumber;
      this.message = message;
      this.voucher = voucher;
      this.activity = activity;
      this.onComplete = onComplete;
      this.dialog = dialog;
   }
}
