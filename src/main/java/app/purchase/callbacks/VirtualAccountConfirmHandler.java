/*
 * One-argument function object for the virtual-account path: when the confirmation is true it
 * shows loading and starts transaction creation for the stored request. It passes a
 * VirtualAccountResultHandler wrapping this object, through which the result later reads the
 * activity, price and chosen option. A false answer leaves everything as it is.
 */
package app.purchase.callbacks;

import app.helper.TransactionRepository;
import app.payment.TransactionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VirtualAccountConfirmHandler extends Lambda implements Function1 {

    public final PaymentOptionClickListener presenter;
    public final TransactionItem request;

    public VirtualAccountConfirmHandler(PaymentOptionClickListener paymentOptionClickListener, TransactionItem request) {
        super(1);
        this.presenter = paymentOptionClickListener;
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Boolean or the cast fails; Unit is returned to satisfy Function1.
        this.onConfirmed(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            this.presenter.activity.showLoading(true);
            TransactionRepository.create().createTransactionPoint2(this.presenter.activity, this.request, new VirtualAccountResultHandler(this));
        }
    }
}
