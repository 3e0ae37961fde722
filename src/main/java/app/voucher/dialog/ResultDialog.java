/*
 * Builds and shows a dialog reporting whether a transaction succeeded, failed or was cancelled. It
 * chooses the icon, text and button background by comparing the message with three resource texts.
 * The dialog is kept in a static field exposed through the companion, and its button is wired to
 * ResultDialogDismissListener.INSTANCE. It takes no callback and, unlike ActionResultDialog,
 * leaves the dialog cancellable.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.ui.ids.ViewIds;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDialog {
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    public static Dialog dialog;

    public ResultDialog(Context context, String message) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Each construction replaces the static dialog, so the companion always returns the most
      // recently built one.
      dialog = new Dialog(Objects.requireNonNull(context));
      // Must come before setContentView below; Android rejects window features requested later.
      dialog.requestWindowFeature(1);
      Window window = dialog.getWindow();
      if (window == null) {
         Intrinsics.throwNpe();
      }

      AppUtils.setWindowBackground(0, window);
      Objects.requireNonNull(Unit.INSTANCE);
      dialog.setContentView(R.layout.dialog_success);
      // The dialog is shown before its views are filled, so the icon, text and colour below change
      // on a dialog already on screen.
      dialog.show();
      // On success, the use-success text replaces the message and the button keeps the background
      // the layout gives it.
      if (Intrinsics.areEqual(message, context.getResources().getText(R.string.text_transaction_success_dialog))) {
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_success_new);
         TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
         textView.setText(context.getResources().getString(R.string.text_use_success));
      } else {
         // Failure also swaps in the use-failed text and turns the button red. A message matching
         // none of the three leaves the icon, text and button as the layout defines them.
         if (Intrinsics.areEqual(message, context.getResources().getText(R.string.text_transaction_failed_dialog))) {
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_failed);
            TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
            textView.setText(context.getResources().getString(R.string.text_use_failed));
            ((Button)dialog.findViewById(ViewIds.bottomCompleterSuccess)).setBackgroundResource(R.drawable.bg_red_full_rad100);
         } else if (Intrinsics.areEqual(message, context.getResources().getText(R.string.text_your_transaction_canceled))) {
            ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageResource(R.drawable.ic_failed);
            // The cancelled case shows the message itself, which already equals the cancel text it
            // was matched against.
            TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
            Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
            textView.setText(message);
            ((Button)dialog.findViewById(ViewIds.bottomCompleterSuccess)).setBackgroundResource(R.drawable.bg_red_full_rad100);
         }
      }

      ((Button)dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(ResultDialogDismissListener.INSTANCE);
   }

      /**
       * Static accessors for the shared dialog field.
       */
      public static final class Companion {
      /**
       * Throws UninitializedPropertyAccessException if no ResultDialog has been constructed yet.
       */
      public final Dialog getDialog() {
         Dialog current = ResultDialog.dialog;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
         }

         return current;
      }

      public final void setDialog(Dialog newDialog) {
         Intrinsics.checkParameterIsNotNull(newDialog, "<set-?>");
         ResultDialog.dialog = newDialog;
      }

      public Companion() {
      }

      /**
       * The marker is ignored; only the static initializer uses this overload.
       */
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
