/*
 * Validates the cashier code typed into the voucher details dialog and, if one is present, opens a
 * warning dialog asking the user to confirm the redemption. The code is read from the dialog held
 * by VoucherDetailsDialog's companion, so a VoucherDetailsDialog must have been constructed before
 * a click. The three buttons share one RedeemVoucherAction built around this listener, which gives
 * that action the stored voucher, location, preferences, activity and listener. With an empty code
 * only a warning toast appears.
 */
package app.voucher.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.voucher.model.VoucherDetail;

import com.solvarex.solvarex.R;
import com.google.android.material.textfield.TextInputEditText;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class RedeemVoucherClickListener implements View.OnClickListener {

   public RedeemVoucherClickListener(Context context,
         VoucherDetail vaultVoucher, String latitude, String longitude,
         SharedPreferences sharedPreferences, Activity activity, Function1 listener) {
      this.context = context;
      this.vaultVoucher = vaultVoucher;
      this.latitude = latitude;
      this.longitude = longitude;
      this.sharedPreferences = sharedPreferences;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      // getDialog throws if VoucherDetailsDialog never built its dialog. Otherwise it returns the
      // most recently built one, even if an older details dialog is the one being clicked.
      TextInputEditText editTextCashierCode = VoucherDetailsDialog.companion.getDialog()
            .findViewById(ViewIds.editTextCashierCode);
      Intrinsics.checkExpressionValueIsNotNull(editTextCashierCode, "dialog.editTextCashierCode");
      Editable cashierCode = editTextCashierCode.getText();
      // throwNpe throws, so a null Editable ends the click here.
      if (cashierCode == null) {
         Intrinsics.throwNpe();
      }

      Intrinsics.checkExpressionValueIsNotNull(cashierCode, "dialog.editTextCashierCode.text!!");
      boolean filledIn;
      // Only the length is tested. A code of a single space (length 1) counts as filled in, while
      // an empty field (length 0) falls through to the toast.
      if (cashierCode.length() > 0) {
         filledIn = true;
      } else {
         filledIn = false;
      }

      if (filledIn) {
         String warning = this.context.getResources().
               getString(R.string.text_warning);
         Intrinsics.checkExpressionValueIsNotNull(warning, "context.resources.getString(R.string.text_warning)");
         String msg = this.context.getResources().
               getString(R.string.text_are_you_sure_want_to_redeem_this_voucher);
         Intrinsics.checkExpressionValueIsNotNull(msg, "context.resources.getStr…t_to_redeem_this_voucher)");
         RedeemVoucherAction bottomAction = new RedeemVoucherAction(this);
         // This confirmation dialog is local and is not stored in any static field, unlike the
         // details dialog.
         Dialog dialog = new Dialog(Objects.requireNonNull(context));
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if (window
               == null) {
            Intrinsics.throwNpe();
         }

         // The window is non-null here, because the null case threw above.
         AppUtils.setWindowBackground(0, window);
         Objects.requireNonNull(Unit.INSTANCE);
         dialog.setContentView(R.layout.dialog_confirmation_title);
         View child = dialog.findViewById(ViewIds.textViewDescConfirmation);
         Intrinsics.checkExpressionValueIsNotNull(child, "dialog.textViewDescConfirmation");
         ((TextView)child).setText((CharSequence)msg);
         // setTextAndMatch receives the title view, the warning text and the strings "1" and "0".
         // The exclamation icon is set only when it returns true.
         if (AppUtils.setTextAndMatch((TextView) dialog.findViewById(ViewIds.textViewDescConfirmationTitle),
               "dialog.textViewDescConfirmationTitle", warning, "1", "0")) {
            ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
         }

         if (Intrinsics.areEqual("1", "2")) {
            child = dialog.findViewById(ViewIds.bottomUpdateConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(child, "dialog.bottomUpdateConfirmation");
            ((Button)child).setVisibility(View.VISIBLE);
            child = dialog.findViewById(ViewIds.bottomNoConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(child, "dialog.bottomNoConfirmation");
            ((Button)child).setVisibility(View.GONE);
            child = dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(child, "dialog.bottomYesConfirmation");
            ((Button)child).setVisibility(View.GONE);
            ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            dialog.setCancelable(false);
         }

         if (Intrinsics.areEqual("1", "3")) {
            AppUtils.setButtonText((Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation),
                  "dialog.bottomUpdateConfirmation", this.context, R.string.text_re_login);
            child = dialog.findViewById(ViewIds.bottomUpdateConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(child, "dialog.bottomUpdateConfirmation");
            ((Button)child).setVisibility(View.VISIBLE);
            child = dialog.findViewById(ViewIds.bottomNoConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(child, "dialog.bottomNoConfirmation");
            ((Button)child).setVisibility(View.GONE);
            child = dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(child, "dialog.bottomYesConfirmation");
            ((Button)child).setVisibility(View.GONE);
            ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            dialog.setCancelable(false);
         }

         // The dialog is shown before the listeners are attached. The update, No and Yes buttons
         // get indices 0, 1 and 2, each with the same action and dialog.
         dialog.show();
         AppUtils.setDialogButtonListener(0, bottomAction, dialog, (Button) dialog.findViewById(ViewIds.bottomUpdateConfirmation));
         AppUtils.setDialogButtonListener(1, bottomAction, dialog, (Button) dialog.findViewById(ViewIds.bottomNoConfirmation));
         AppUtils.setDialogButtonListener(2, bottomAction, dialog, (Button) dialog.findViewById(ViewIds.bottomYesConfirmation));
      } else {
         // The toast passes 1 as its duration argument and the WARNING style. No dialog is created
         // on this path.
         FancyToast.makeText(this.context, this.context.getResources()
               .getString(R.string.text_ashier_code_must_be_filled_in), 1,
               FancyToast.WARNING, false).show();
      }

   }

   /**
    * Only context is read in this class. The other fields reach the confirmation buttons through
    * the RedeemVoucherAction that is given this listener.
    */
   public final Context context;
   public final VoucherDetail vaultVoucher;
   public final String latitude;
   public final String longitude;
   public final SharedPreferences sharedPreferences;
   public final Activity activity;
   public final Function1 listener;
}
