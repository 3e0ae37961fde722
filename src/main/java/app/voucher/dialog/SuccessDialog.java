/*
 * Shows a non-cancelable confirmation dialog whose title is the voucher-sent message, and hands
 * the caller's callback to a CloseDetailClickListener on the bottom button. The constructor
 * builds, shows and fills the dialog in one pass and stores it in a static field. The Companion
 * exposes that field, so other code can reach the newest dialog. A second SuccessDialog replaces
 * the first in that field.
 */
package app.voucher.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@SuppressLint({"SetTextI18n"})
public final class SuccessDialog {
    public static final Companion companion = new Companion(null);

    public static Dialog dialog;

    // A null context or listener fails at once, naming the parameter; the listener is not called
    // here, only given to the button's handler.
    public SuccessDialog(Context context, Function0<Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
        }
        dialog = new Dialog(Objects.requireNonNull(context));
        Dialog currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Feature 1 (Window.FEATURE_NO_TITLE) must be requested before setContentView.
        currentDialog.requestWindowFeature(1);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        Window window = currentDialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }

        AppUtils.setWindowBackground(0, window);
        Objects.requireNonNull(Unit.INSTANCE);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        currentDialog.setContentView(R.layout.dialog_success);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Back presses and outside taps cannot dismiss the dialog; the bottom button's handler is
        // the exit this code wires.
        currentDialog.setCancelable(false);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Shown before the title and button handler are set; both are applied to the visible
        // dialog later in this same constructor.
        currentDialog.show();
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // The title text is read from the resources of the passed context.
        TextView titleView = (TextView)currentDialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "dialog.textViewTitleDestinationPhoneNumber");
        titleView.setText(context.getResources().getText(R.string.text_voucher_is_successfully_sent));
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((Button)currentDialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new CloseDetailClickListener(listener));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws UninitializedPropertyAccessException until the first SuccessDialog has been
         * constructed.
         */
        public final Dialog getDialog() {
            Dialog currentDialog = dialog;
            if (currentDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }

            return currentDialog;
        }

        /**
         * Null is rejected, so the field can be replaced here but not cleared.
         */
        public final void setDialog(Dialog value) {
            if (value == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            }

            SuccessDialog.dialog = value;
        }

        public Companion() {
        }
    }
}
