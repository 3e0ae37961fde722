/*
 * Handles the server reply to a branch voucher redemption, reaching the context, activity,
 * preferences and vault voucher through the redeem action and its click listener. A 401 code
 * clears the login session and restarts at the login screen. Otherwise the response's success flag
 * decides the outcome. Success updates the voucher details dialog, stores flags and the encrypted
 * voucher, and arms the dialog's close button to show the success result. Failure closes the
 * details dialog and shows a failure result whose close clears the loading state; any exception in
 * this handling becomes an error toast.
 */
package app.voucher.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;
import com.google.gson.Gson;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.helper.crypto.CryptoUtil;
import app.voucher.model.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class VoucherRedeemResponseHandler extends Lambda implements Function2 {
   public final RedeemVoucherAction redeemAction;

   public VoucherRedeemResponseHandler(RedeemVoucherAction redeemAction) {
      super(2);
      this.redeemAction = redeemAction;
   }

   @Override
   public Object invoke(Object response, Object responseCode) {
      // The code is unboxed through Number, so any boxed numeric type is accepted, for example 401
      // passed as an Integer.
      this.handleRedeemResponse((ApiResponse)response, ((Number)responseCode).intValue());
      return Unit.INSTANCE;
   }

   public final void handleRedeemResponse(ApiResponse response, int responseCode) {
      Intrinsics.checkParameterIsNotNull(response, "response");
      // Unauthorized: drop the stored session and go back to the login screen
      if (responseCode == 401) {
         SharedPreferences.Editor editor = AppUtils.getEditor(this.redeemAction.clickListener.sharedPreferences, "Login", "Agent",
               "DataUser", "Session");
         editor.remove("IsMerchant");
         editor.apply();
         Context context = this.redeemAction.clickListener.context;
         Intent intent = new Intent(context, LoginActivity.class);
         // The login screen is started before finishAffinity below closes this task's activities,
         // so the user lands on login.
         this.redeemAction.clickListener.context.startActivity(intent);
         // A 401 response stops here and skips the success and failure handling below.
         this.redeemAction.clickListener.activity.finishAffinity();
         return;
      }

      try {
         Boolean success = response.getSuccess();
         // A null success flag throws here and is caught below, so neither result is shown, only
         // the error toast.
         if (success == null) {
            Intrinsics.throwNpe();
         }

         if (success) {
            // The branch code is shown, the input is hidden, and the
            // details dialog can no longer be cancelled.
            Group branchCodeGroup = (Group)VoucherDetailsDialog.companion.getDialog().findViewById(ViewIds.groupVoucherBranchCode);
            Intrinsics.checkExpressionValueIsNotNull(branchCodeGroup, "dialog.groupVoucherBranchCode");
            branchCodeGroup.setVisibility(View.VISIBLE);
            Group inputBranchCodeGroup = (Group)VoucherDetailsDialog.companion.getDialog().findViewById(ViewIds.groupVoucherInputBranchCode);
            Intrinsics.checkExpressionValueIsNotNull(inputBranchCodeGroup, "dialog.groupVoucherInputBranchCode");
            inputBranchCodeGroup.setVisibility(View.GONE);
            VoucherDetailsDialog.companion.getDialog().setCancelable(false);
            // These flags and the VaultVoucher key are the same ones ClearSessionAction later
            // resets.
            SharedPreferences.Editor editor = this.redeemAction.clickListener.sharedPreferences.edit();
            editor.putBoolean("IsShowQRCode", true);
            editor.putBoolean("IsBranchCode", true);
            CryptoUtil cryptoUtil = CryptoUtil.instance;
            String voucherJson = (new Gson()).toJson(this.redeemAction.clickListener.vaultVoucher);
            Intrinsics.checkExpressionValueIsNotNull(voucherJson, "Gson().toJson(vaultVoucher)");
            String androidId = Settings.Secure.getString(this.redeemAction.clickListener.context.getContentResolver(), "android_id");
            Intrinsics.checkExpressionValueIsNotNull(androidId, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
            // The voucher JSON is encrypted with the device's ANDROID_ID as the second argument
            // before being stored.
            editor.putString("VaultVoucher", CryptoUtil.encrypt(voucherJson, androidId));
            // After this write, the close button gets a new listener, so its next tap opens the
            // success result instead of its earlier action.
            editor.apply();
            ((Button)VoucherDetailsDialog.companion.getDialog().findViewById(ViewIds.buttonCloseDialog))
                  .setOnClickListener(new ShowSuccessClickListener(this));
         } else {
            // The details dialog is closed first so the failure result is not stacked over it.
            VoucherDetailsDialog.companion.getDialog().dismiss();
            Context context = this.redeemAction.clickListener.context;
            // This text is not one of ActionResultDialog's three known messages, so it gets the
            // failed icon and the red button.
            String message = this.redeemAction.clickListener.context.getResources().getString(R.string.text_dialog_failed);
            Intrinsics.checkExpressionValueIsNotNull(message, "context.resources.getStr\u2026tring.text_dialog_failed)");
            HideLoadingAction hideLoadingAction = new HideLoadingAction(this);
            new ActionResultDialog(context, message, hideLoadingAction);
         }
      } catch (Exception e) {
         // Any error from the success or failure handling ends here; the dialogs stay in whatever
         // state they reached before the throw.
         FancyToast.makeText(this.redeemAction.clickListener.context, e.getLocalizedMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
         e.printStackTrace();
      }

   }
}
