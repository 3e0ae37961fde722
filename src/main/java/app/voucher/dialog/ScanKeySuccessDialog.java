/*
 * Builds and shows a success dialog as soon as it is constructed, and keeps it in a static field
 * that DialogHolder reads and writes. The close button hands the caller's listener to
 * SuccessDialogCloseListener.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.util.AppUtils;
import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanKeySuccessDialog {
    public static Dialog dialog;
    public static final DialogHolder holder = new DialogHolder(null);

    public ScanKeySuccessDialog(Context context, Function0<Unit> listener) {
        dialog = new Dialog(Objects.requireNonNull(context));
        // 1 = Window.FEATURE_NO_TITLE
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        AppUtils.setWindowBackground(0, window);
        dialog.setContentView(R.layout.dialog_success);
        final Dialog shown = dialog;
        // Clears the field only if it still holds this dialog, so dismissing an older dialog does
        // not wipe out one built after it.
        dialog.setOnDismissListener(d -> {
            if (ScanKeySuccessDialog.dialog == shown) {
                ScanKeySuccessDialog.dialog = null;
            }
        });
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
        // The layout's title view gets the fixed success text; the constructor takes no message.
        textView.setText(context.getResources().getString(R.string.text_dialog_success));
        ((Button) dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new SuccessDialogCloseListener(listener));
    }

    public static final class DialogHolder {
        public DialogHolder(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns null before the first construction and after the current dialog is dismissed.
         */
        public final Dialog getDialog() {
            return ScanKeySuccessDialog.dialog;
        }

        public final void setDialog(Dialog dialog) {
            ScanKeySuccessDialog.dialog = dialog;
        }

        public DialogHolder() {
        }
    }
}
