/*
 * Builds and immediately shows a non-cancelable success dialog with the caller's message, a
 * success icon and a green close button. The dialog lives in a static field that Companion reads
 * and writes, and each construction overwrites it. Nothing clears the field on dismiss, so it
 * keeps pointing at the last dialog built until the next one replaces it.
 */
package app.voucher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvarex.solvarex.R;

import java.util.Objects;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.core.content.ContextCompat;

public final class SuccessMessageDialog {
    public static final Companion companion = new Companion(null);
    public static Dialog dialog;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns null until the first SuccessMessageDialog is constructed.
         */
        public final Dialog getDialog() {
            return SuccessMessageDialog.dialog;
        }

        public final void setDialog(Dialog dialog) {
            SuccessMessageDialog.dialog = dialog;
        }
    }

    /**
     * Shows a success message. Its only exit is the bottom button, which notifies the listener and
     * then dismisses.
     */
    public SuccessMessageDialog(Context context, String message, Function0<Unit> listener) {
        // DismissAndNotifyListener dismisses whatever this field holds at click time, not the
        // dialog it was attached to.
        dialog = new Dialog(Objects.requireNonNull(context));
        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Objects.requireNonNull(Unit.INSTANCE);
        dialog.setContentView(R.layout.dialog_success);
        // Not cancelable, so back or an outside tap cannot skip the listener.
        dialog.setCancelable(false);
        TextView textView = (TextView) dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
        // The message goes into the layout's title view; a null message shows as empty text.
        textView.setText(message);
        ((ImageView) dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_new));
        Button button = (Button) dialog.findViewById(ViewIds.bottomCompleterSuccess);
        button.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_full_rad100));
        // Same view as the previous lookup; it is fetched again only to set its label.
        Button button2 = (Button) dialog.findViewById(ViewIds.bottomCompleterSuccess);
        button2.setText(context.getResources().getText(R.string.text_close));
        dialog.show();
        ((Button) dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new DismissAndNotifyListener(listener));
    }
}
