/*
 * Builds and shows a two-button confirmation dialog whose body is the message followed by the
 * phone number, with caller-given text on the Yes button. The constructor does all the work: it
 * rejects null arguments, creates the Dialog, stores it in the shared static field, shows it and
 * then wires both buttons to the one caller-supplied listener. The Companion reads and replaces
 * that static field, so it refers to the dialog of the most recently constructed instance.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.R;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogConfirmClickListener;

import java.util.Objects;

public final class ConfirmationDialog {
   /**
    * Shared by all instances, and each construction overwrites it. It is read through
    * Companion.getDialog, which fails if no dialog was ever built.
    */
   public static Dialog dialog;
   public static final ConfirmationDialog.Companion Companion = new ConfirmationDialog.Companion((DefaultConstructorMarker)null);

   public ConfirmationDialog(Context context,
         String phoneNumber, String message, String buttonText, Function1<? super Boolean, Unit> listener) {
      super();
      // Each null argument fails with an exception naming that parameter before any dialog is
      // created, so the static field keeps its previous value.
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      } else if (phoneNumber == null) {
         Intrinsics.checkParameterIsNotNull(null, "phoneNumber");
         throw null;
      } else if (message == null) {
         Intrinsics.checkParameterIsNotNull(null, "message");
         throw null;
      } else if (buttonText == null) {
         Intrinsics.checkParameterIsNotNull(null, "buttonText");
         throw null;
      } else if (listener == null) {
         Intrinsics.checkParameterIsNotNull(null, "listener");
         throw null;
      } else {
         dialog = new Dialog(Objects.requireNonNull(context));
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if (window == null) {
            Intrinsics.throwNpe();
            throw null;
         } else {
            AppUtils.setWindowBackground(0, window);
            Objects.requireNonNull(Unit.INSTANCE);
            dialog.setContentView(R.layout.dialog_confirmation);
            // For message "Send?" and phone number "123" the body is "Send?", a space, two line
            // breaks, a space, then "123".
            String msg = message + " \n\n " + phoneNumber;
            View view = dialog.findViewById(ViewIds.textViewDescConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(view, "dialog.textViewDescConfirmation");
            ((TextView)view).setText((CharSequence)msg);
            view = dialog.findViewById(ViewIds.bottomYesConfirmation);
            Intrinsics.checkExpressionValueIsNotNull(view, "dialog.bottomYesConfirmation");
            ((Button)view).setText((CharSequence)buttonText);
            // The buttons are wired after show(). The No button gets index 0 and the Yes button
            // index 1, and both forward to the same listener.
            dialog.show();
            ((Button) dialog.findViewById(ViewIds.bottomNoConfirmation)).setOnClickListener(
                  new DialogConfirmClickListener(0, listener));
            ((Button) dialog.findViewById(ViewIds.bottomYesConfirmation)).setOnClickListener(
                  new DialogConfirmClickListener(1, listener));
         }
      }
   }

   public static final class Companion {
      public static final Dialog getDialog() {
         Dialog current = ConfirmationDialog.dialog;
         // The value is read before the check, but the check throws when the field was never set,
         // so a null is never returned.
         if (ConfirmationDialog.dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
         }

         return current;
      }

      public final void setDialog(Dialog value) {
         if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
         } else {
            ConfirmationDialog.dialog = value;
         }
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
