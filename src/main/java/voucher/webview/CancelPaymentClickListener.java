/*
 * Handles a tap on the cancel-payment control by building a title-less confirmation dialog that
 * shows the localized warning text. Both its no and yes buttons are wired to the same
 * CancelDialogConfirmHandler and the same dialog. That handler cancels the transaction and closes
 * the activity when the answer is true.
 */
package voucher.webview;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.ui.ids.ViewIds;

import unnamed.ConfirmDialogListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import java.util.Objects;

/**
 *
 * class will create cancel confirm dialog
 *
 *
 */
public final class CancelPaymentClickListener implements View.OnClickListener {


    public final WebViewActivity activity;


    @Override
    public final void onClick(View it) {
        String message = AppUtils.getString(activity, R.string.text_warning_cancel_payment, "resources.getString(R.st\u2026t_warning_cancel_payment)");
        // One handler is shared by both buttons. The button index passed alongside it is the only
        // thing that tells them apart.
        Function1 confirmListener = new CancelDialogConfirmHandler(this);
        final Dialog dialog = new Dialog(Objects.requireNonNull(activity));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if(window == null) {
            // If the dialog has no window, it throws NullPointerException before any content is
            // set.
            Intrinsics.throwNpe();
            throw null;
        } else {
            AppUtils.setWindowBackground(0, window);
            // The content layout must be set before findViewById, or the text and button lookups
            // would return null.
            dialog.setContentView(R.layout.dialog_confirmation);
            TextView textView = (TextView)dialog.findViewById(ViewIds.textViewDescConfirmation);
            textView.setText(message);
            // The buttons are found and wired after show. Their ids live in the content view that
            // was set above, so the lookups still succeed.
            dialog.show();
            ((Button)dialog.findViewById(ViewIds.bottomNoConfirmation)).setOnClickListener(new ConfirmDialogListener(0, confirmListener, dialog));
            ((Button)dialog.findViewById(ViewIds.bottomYesConfirmation)).setOnClickListener(new ConfirmDialogListener(1, confirmListener, dialog));
        }
    }

    public CancelPaymentClickListener(WebViewActivity activity) {
        this.activity = activity;
    }
}
