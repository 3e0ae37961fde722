/*
 * Success callback for a Voucher response. It hides progress on the presenter's view, then hands
 * the unwrapped Voucher to showPaymentOption.
 */
package app.purchase.callbacks;

import app.model.ApiResponse;
import app.voucher.model.Voucher;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionConsumer<T> implements Consumer<ApiResponse<Voucher>> {

    @Override
    public void accept(ApiResponse<Voucher> response) {

        VoucherPresenter current = presenter;
        VoucherPresenter.getView(current).showProgress(false);
        current = presenter;
        Voucher data = (Voucher)response.getData();
        // Null data ends in a NullPointerException from accept, with progress already turned off
        // above.
        if (data == null) {
            Intrinsics.throwNpe();
        }

        VoucherPresenter.getView(current).showPaymentOption(data);
    }

    public PaymentOptionConsumer(VoucherPresenter presenter) {
        this.presenter = presenter;
    }

    public final VoucherPresenter presenter;
}
