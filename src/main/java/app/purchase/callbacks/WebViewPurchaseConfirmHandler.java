/*
 * One-argument function object for the web-view purchase path. A true confirmation turns on
 * loading and asks the repository to create the transaction for the stored request. It passes a
 * WebViewPurchaseResultHandler that keeps this object, so the result can reach the activity. A
 * false answer performs no call.
 */
package app.purchase.callbacks;

import app.helper.TransactionRepository;
import app.payment.TransactionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebViewPurchaseConfirmHandler extends Lambda implements Function1 {

    public final PaymentOptionClickListener presenter;
    public final TransactionItem request;

    public WebViewPurchaseConfirmHandler(PaymentOptionClickListener paymentOptionClickListener, TransactionItem request) {
        super(1);
        this.presenter = paymentOptionClickListener;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Boolean argument fails the cast; returning Unit meets the Function1 contract.
        this.onConfirmed(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            this.presenter.activity.showLoading(true);
            TransactionRepository.create().createTransactionPoint2(this.presenter.activity, this.request, new WebViewPurchaseResultHandler(this));
        }
    }
}
