/*
 * Works like CancelConfirmHandler, but reaches the activity through the CancelPaymentClickListener
 * that created it. On true, it cancels the activity's transaction with LogoutOnDialogHandler as
 * the status callback and finishes the activity immediately. On false, it changes nothing.
 */
package voucher.webview;

import com.solvarex.solvarex.ui.activity.voucher.webviewpurchasevoucher.WebViewActivity;

import app.helper.TransactionRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogConfirmHandler extends Lambda implements Function1 {
    public final CancelPaymentClickListener listener;

    @Override
    public Object invoke(Object value) {
        this.onConfirmed(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean it) {
        if(it) {
            // The cancel request is issued before finish, so the activity is passed while still
            // alive.
            TransactionRepository.create().cancelCreateTransaction2(this.listener.activity, WebViewActivity.getTransactionId(this.listener.activity), new LogoutOnDialogHandler(this));
            this.listener.activity.finish();
        }

    }

    public CancelDialogConfirmHandler(CancelPaymentClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
