/*
 * Click handler for leaving the voucher detail screen. It reads the loaded voucher detail and the
 * activity's exit-warning flag, and either finishes at once or builds a confirmation dialog. All
 * three dialog buttons share one ExitConfirmHandler, and that handler finishes the same activity
 * through this listener's field. The layout has to be set before any view lookups, and the button
 * listeners are attached after the dialog is shown.
 */
package app.vault.detail.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import app.voucher.model.VoucherDetail;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ExitWarningClickListener implements View.OnClickListener {
   /**
    * This activity supplies the voucher detail and the warning flag, and ExitConfirmHandler also
    * reads it to call finish.
    */
   public final DetailVaultActivity activity;

   @Override
   public final void onClick(View view) {
      // The detail may not be loaded yet, so the null check below leaves redeemMethod null instead
      // of throwing.
      VoucherDetail detail = this.activity.getDetailVault();
      Integer redeemMethod;
      if(detail != null) {
         redeemMethod = detail.getRedeemMethod();
      } else {
         redeemMethod = null;
      }

      // Evaluated as (method is 0) OR (warning off). Either one finishes at once. Example: the
      // detail is null and the warning is on, so both tests fail and the dialog is built.
      if(redeemMethod != null && redeemMethod.intValue() == 0 || !this.activity.getExitWarning()) {
         this.activity.finish();
      } else {
         // Title and message are read from string resources each time the button is pressed and
         // turned into plain Strings for the dialog.
         String title = AppUtils.newBuilder("").append(this.activity.getResources().getText(R.string.text_warning)).toString();
         String message = AppUtils.newBuilder("")
                 .append(this.activity.getResources().getText(R.string.text_after_you_exit_this_page_you_will_lost_this_voucher_make_sure_you_exit_after_use_this_voucher))
                 .toString();
         // One handler instance is shared by the three buttons wired at the end, so every button
         // ends in the same finish-or-stay decision.
         ExitConfirmHandler confirmHandler = new ExitConfirmHandler(this);
         // These checks throw if the activity or either text is null, before any dialog object is
         // created.
         Intrinsics.checkParameterIsNotNull(this.activity, "context");
         Intrinsics.checkParameterIsNotNull(title, "title");
         Intrinsics.checkParameterIsNotNull(message, "message");
         Dialog dialog = new Dialog(Objects.requireNonNull(this.activity));
         // The system title bar is removed; the title is shown in a view inside the inflated
         // layout instead.
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         Window window = dialog.getWindow();
         // getWindow can return null, and this throws rather than styling a missing window.
         if(window == null) {
            Intrinsics.throwNpe();
         }

         AppUtils.setWindowBackground(0, window);
         // Must come before every findViewById below, because those ids are looked up inside this
         // layout.
         dialog.setContentView(R.layout.dialog_confirmation_title);
         TextView descView = (TextView)dialog.findViewById(ViewIds.textViewDescConfirmation);
         Intrinsics.checkExpressionValueIsNotNull(descView, "dialog.textViewDescConfirmation");
         descView.setText(message);
         if(AppUtils.setTextAndMatch((TextView)dialog.findViewById(ViewIds.textViewDescConfirmationTitle),
                 "dialog.textViewDescConfirmationTitle", title, "0", "0")) {
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
         }

         if(Intrinsics.areEqual("0", "2")) {
            Button updateButton = (Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
            updateButton.setVisibility(View.VISIBLE);
            Button noButton = (Button)dialog.findViewById(ViewIds.bottomNoConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(noButton, "dialog.bottomNoConfirmation");
            noButton.setVisibility(View.GONE);
            Button yesButton = (Button)dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(yesButton, "dialog.bottomYesConfirmation");
            yesButton.setVisibility(View.GONE);
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            dialog.setCancelable(false);
         }

         if(Intrinsics.areEqual("0", "3")) {
            AppUtils.setButtonText((Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation),
                    "dialog.bottomUpdateConfirmation", this.activity, R.string.text_re_login);
            Button updateButton = (Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(updateButton, "dialog.bottomUpdateConfirmation");
            updateButton.setVisibility(View.VISIBLE);
            Button noButton = (Button)dialog.findViewById(ViewIds.bottomNoConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(noButton, "dialog.bottomNoConfirmation");
            noButton.setVisibility(View.GONE);
            Button yesButton = (Button)dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(yesButton, "dialog.bottomYesConfirmation");
            yesButton.setVisibility(View.GONE);
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_exclamation_mark);
            dialog.setCancelable(false);
         }

         // The dialog is shown first; the buttons already exist in the set layout, so they can be
         // wired afterwards.
         dialog.show();
         // Each button is passed with its own index (0, 1 or 2) and the shared handler. The index
         // is the only thing that tells the three calls apart inside setDialogButtonListener.
         AppUtils.setDialogButtonListener(0, confirmHandler, dialog, (Button)dialog.findViewById(ViewIds.bottomUpdateConfirmation));
         AppUtils.setDialogButtonListener(1, confirmHandler, dialog, (Button)dialog.findViewById(ViewIds.bottomNoConfirmation));
         AppUtils.setDialogButtonListener(2, confirmHandler, dialog, (Button)dialog.findViewById(ViewIds.bottomYesConfirmation));
      }

   }

   public ExitWarningClickListener(DetailVaultActivity activity) {
      this.activity = activity;
   }
}
