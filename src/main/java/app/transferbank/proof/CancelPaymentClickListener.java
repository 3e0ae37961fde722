/*
 * Handles a tap on the cancel-payment control of UploadProofTransferActivity by showing a
 * confirmation dialog with a warning title and the cancel-payment text. All of the dialog's
 * buttons feed one CancelPaymentConfirmAction. That action reads this listener's activity to
 * cancel the transaction and leave the screen. This class is therefore the root through which the
 * confirm and logout callbacks reach the activity. No request is sent until the user answers the
 * dialog.
 */
package app.transferbank.proof;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;

import app.ui.ids.ViewIds;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CancelPaymentClickListener implements View.OnClickListener {
   /**
    * Read by CancelPaymentConfirmAction, and through it by UnauthorizedLogoutAction, for the
    * transaction to cancel and for every later navigation.
    */
   public final UploadProofTransferActivity activity;

   public CancelPaymentClickListener(UploadProofTransferActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      String title = AppUtils.getString(this.activity, R.string.text_warning, "resources.getString(R.string.text_warning)");
      String description = AppUtils.getString(this.activity, R.string.text_warning_cancel_payment, "resources.getString(R.st…t_warning_cancel_payment)");
      // A new action instance is created on each tap and shared by all three dialog buttons below.
      CancelPaymentConfirmAction confirmAction = new CancelPaymentConfirmAction(this);
      // A null activity throws NullPointerException here, before any dialog exists.
      Dialog dialog = new Dialog((Context)Objects.requireNonNull(this.activity));
      dialog.requestWindowFeature(1);
      Window window = dialog.getWindow();
      // Without a window, no content is set and the else branch throws NullPointerException, so
      // nothing is shown.
      if (window != null) {
         AppUtils.setWindowBackground(0, window);
         Objects.requireNonNull(Unit.INSTANCE);
         // The layout must be set before the findViewById calls below; until then the dialog has
         // no views to find.
         dialog.setContentView(R.layout.dialog_confirmation_title);
         TextView descriptionView = (TextView)dialog.findViewById(ViewIds.textViewDescConfirmation);
         Intrinsics.checkExpressionValueIsNotNull(descriptionView, "dialog.textViewDescConfirmation");
         descriptionView.setText((CharSequence) description);
         // The title is set through AppUtils, and the exclamation icon is applied only when that
         // call returns true.
         if (AppUtils.setTextAndMatch((TextView)dialog.findViewById(ViewIds.textViewDescConfirmationTitle), "dialog.textViewDescConfirmationTitle", (String)title, "0", "0")) {
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
         }

         if (Intrinsics.areEqual("0", "2")) {
            Button button = (Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
            button.setVisibility(View.VISIBLE);
            button = (Button)dialog.findViewById(ViewIds.bottomNoConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
            button.setVisibility(View.GONE);
            button = (Button)dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
            button.setVisibility(View.GONE);
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            dialog.setCancelable(false);
         }

         if (Intrinsics.areEqual("0", "3")) {
            AppUtils.setButtonText((Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation), "dialog.bottomUpdateConfirmation", (Context)this.activity, R.string.text_re_login);
            Button button = (Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomUpdateConfirmation");
            button.setVisibility(View.VISIBLE);
            button = (Button)dialog.findViewById(ViewIds.bottomNoConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomNoConfirmation");
            button.setVisibility(View.GONE);
            button = (Button)dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomYesConfirmation");
            button.setVisibility(View.GONE);
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            dialog.setCancelable(false);
         }

         dialog.show();
         // Each button is registered with its own index, along with the shared confirmAction and
         // the dialog; the index is the only argument that differs between the three
         // registrations.
         AppUtils.setDialogButtonListener(0, confirmAction, dialog, (Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation));
         AppUtils.setDialogButtonListener(1, confirmAction, dialog, (Button)dialog.findViewById(ViewIds.bottomNoConfirmation));
         AppUtils.setDialogButtonListener(2, confirmAction, dialog, (Button)dialog.findViewById(ViewIds.bottomYesConfirmation));
      } else {
         Intrinsics.throwNpe();
      }
   }
}
