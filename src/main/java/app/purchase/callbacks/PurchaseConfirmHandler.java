/*
 * One-argument function object that receives a confirmation answer and creates a transaction only
 * when the answer is true. It switches on the activity's loading state first. It then hands the
 * stored request to the repository with a PurchaseResultHandler that points back here, so the
 * result reaches the same activity.
 */
package app.purchase.callbacks;

import app.helper.TransactionRepository;
import app.payment.TransactionItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PurchaseConfirmHandler extends Lambda implements Function1 {

    public final PaymentOptionClickListener presenter;
    public final TransactionItem request;

    public PurchaseConfirmHandler(PaymentOptionClickListener paymentOptionClickListener, TransactionItem request) {
        super(1);
        this.presenter = paymentOptionClickListener;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Boolean or the cast fails.
        this.onConfirmed(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            this.presenter.activity.showLoading(true);
            TransactionRepository.create().createTransactionPoint2(this.presenter.activity, this.request, new PurchaseResultHandler(this));
        }
    }
}
