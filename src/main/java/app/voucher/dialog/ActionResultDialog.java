/*
 * Builds and shows a result dialog that cannot be cancelled. The icon, button colour and text
 * depend on which of three resource strings the message equals: success, pending or PIN success;
 * any other message is treated as a failure. The Dialog is stored in a static field reachable
 * through the companion, so other classes can look it up and dismiss it. The close button's click
 * handler runs the caller's callback and then dismisses that stored dialog. Constructing an
 * instance does all the work; the instance itself keeps no state.
 */
package app.voucher.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

@SuppressLint({"SetTextI18n"})
public final class ActionResultDialog {
    // Created once when the class loads, through the marker constructor; it is the only access
    // point for the static dialog field.
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    // Most recently built dialog. ActionResultCloseClickListener dismisses whatever this holds at click
    // time, not necessarily the dialog whose button was tapped.
    public static Dialog dialog;

    // Every call replaces the static dialog, so building a second result dialog before the first
    // is closed leaves the first unreachable through the companion.
    public ActionResultDialog(Context context, String message, Function0<Unit> listener) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(message, "message");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      dialog = new Dialog(Objects.requireNonNull(context));
      // A window feature must be requested before setContentView below; requesting it afterwards
      // makes Android throw.
      dialog.requestWindowFeature(1);
      Window window = dialog.getWindow();
      // Everything after this point assumes a window; a dialog without one stops here with a
      // NullPointerException.
      if (window == null) {
         Intrinsics.throwNpe();
      }

      AppUtils.setWindowBackground(0, window);
      Objects.requireNonNull(Unit.INSTANCE);
      dialog.setContentView(R.layout.dialog_success);
      // Back presses and outside touches are ignored, so the close button is the only way out and
      // the callback always runs on close.
      dialog.setCancelable(false);
      // Matching uses exact equality with the localized resource text, so callers must pass that
      // very resource string; reworded text falls through to the failure branch.
      if (Intrinsics.areEqual(message, context.getResources().getString(R.string.text_dialog_success))) {
          TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
         textView.setText(message);
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_new));
         Button button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_full_rad100));
      } else if (Intrinsics.areEqual(message, context.getResources().getString(R.string.text_dialog_pending))) {
          TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
         textView.setText(StringsKt.replace(message, ", ", "\n", false));
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_proccess));
         Button button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_orange_full_rad100));
      } else if (Intrinsics.areEqual(message, context.getResources().getString(R.string.text_dialog_success_pin))) {
         TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
         textView.setText(StringsKt.replace(message, ", ", "\n", false));
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_new));
         Button button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_full_rad100));
      } else {
          TextView textView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(textView, "dialog.textViewTitleDestinationPhoneNumber");
         textView.setText(message);
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_failed));
         Button button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_full_rad100));
      }

      // The label is set after the branches, so every case ends with the same close text
      // regardless of colour.
      Button closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
      Intrinsics.checkExpressionValueIsNotNull(closeButton, "dialog.bottomCompleterSuccess");
      closeButton.setText(context.getResources().getText(R.string.text_close));
      dialog.show();
      ((Button)dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new ActionResultCloseClickListener(listener));
   }

      // Static accessors for the shared dialog field, used by ActionResultCloseClickListener to
      // find the dialog to dismiss.
      public static final class Companion {
      /**
       * Throws UninitializedPropertyAccessException if no ActionResultDialog has been constructed
       * yet.
       */
      public final Dialog getDialog() {
         Dialog current = ActionResultDialog.dialog;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
         }

         return current;
      }

      /**
       * Rejects null, so the field can be replaced but not cleared through this setter.
       */
      public final void setDialog(Dialog newDialog) {
         Intrinsics.checkParameterIsNotNull(newDialog, "<set-?>");
         ActionResultDialog.dialog = newDialog;
      }

      public Companion() {
      }

      /**
       * The marker argument is ignored; this overload exists only for the static initializer
       * above.
       */
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
