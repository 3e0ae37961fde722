/*
 * Passes the data of a successful loadAllPromotion response, cast to FlashSaleList, to the view's
 * showPaymentDetail; it does not change the loading indicator. Null or wrongly typed data throws,
 * and RxJava 2 forwards that to the paired VoucherErrorConsumer.
 */
package app.lanvolor.contract;

import app.model.ApiResponse;
import app.data.flashsale.FlashSaleList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class VoucherSuccessConsumer<T> implements Consumer {
    public final VoucherPresenter presenter;

    public VoucherSuccessConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        PaymentView view = VoucherPresenter.getView(this.presenter);
        Object data = ((ApiResponse) obj).getData();
        if (data != null) {
            view.showPaymentDetail((FlashSaleList) data);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
