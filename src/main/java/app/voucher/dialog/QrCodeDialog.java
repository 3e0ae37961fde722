/*
 * Shows a non-cancelable dialog displaying a given QR bitmap together with the EDC name read from
 * EDCListActivity's companion. The constructor builds, fills and shows the dialog in one pass. The
 * dialog is kept in a static field so the shared QrCloseListener can reach it through the
 * Companion. Constructing a new QrCodeDialog replaces the field, so the close icon of an older
 * dialog would close the newer one. Back presses and outside taps cannot close it, which leaves
 * the close icon as the way out that this code provides.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;

import java.util.Objects;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDialog {
    public static final Companion companion = new Companion(null);

    public static Dialog dialog;

    /**
     * A null context or bitmap fails at once, naming the parameter.
     */
    public QrCodeDialog(Context context, Bitmap imageQRCode) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
        }
        if (imageQRCode == null) {
            Intrinsics.checkParameterIsNotNull(null, "imageQRCode");
        }
        dialog = new Dialog(Objects.requireNonNull(context));
        Dialog currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Feature 1 (Window.FEATURE_NO_TITLE) is requested before setContentView, as the platform
        // requires.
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

        currentDialog.setContentView(R.layout.dialog_qrcode);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Non-cancelable: back presses and outside touches do not dismiss the dialog.
        currentDialog.setCancelable(false);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((ImageView)currentDialog.findViewById(ViewIds.imageViewQRCodeDialogQRCode)).setImageBitmap(imageQRCode);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        TextView edcNameView = (TextView)currentDialog.findViewById(ViewIds.textViewEDCNameDialogQRCode);
        Intrinsics.checkExpressionValueIsNotNull(edcNameView, "dialog.textViewEDCNameDialogQRCode");
        // The name comes from static state on EDCListActivity's companion at this moment, not from
        // a constructor argument.
        edcNameView.setText(EDCListActivity.companion.getEdcName());
        // The close icon uses the shared QrCloseListener, which dismisses through the static field
        // rather than a captured reference.
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        ((ImageView)currentDialog.findViewById(ViewIds.imageButtonCloseDialogQRCode)).setOnClickListener(QrCloseListener.instance);
        currentDialog = dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }

        // Shown last, after the bitmap, name and close handler are all set.
        currentDialog.show();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Throws UninitializedPropertyAccessException if called before any QrCodeDialog has been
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
         * Null is rejected, so this can swap the dialog but never clear it.
         */
        public final void setDialog(Dialog value) {
            if (value == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            }

            QrCodeDialog.dialog = value;
        }

        public Companion() {
        }
    }
}
