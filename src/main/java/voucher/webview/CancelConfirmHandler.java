/*
 * Runs when a cancel confirmation returns a Boolean. On true, it asks TransactionRepository to
 * cancel the transaction whose id comes from the activity, with LogoutOn401Handler as the status
 * callback, and then finishes the activity at once rather than waiting for that request. On false,
 * it does nothing.
 */
package voucher.webview;

import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.helper.TransactionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelConfirmHandler extends Lambda implements Function1 {
    public final WebViewActivity activity;


    @Override
    public Object invoke(Object value) {
        // Unboxes the argument, so a null or non-Boolean value throws.
        this.onConfirmed(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean it) {
        if(it) {
            TransactionRepository.create().cancelCreateTransaction2(this.activity, WebViewActivity.getTransactionId(this.activity), new LogoutOn401Handler(this));
            this.activity.finish();
        }

    }

    public CancelConfirmHandler(WebViewActivity activity) {
        super(1);
        this.activity = activity;
    }
}
