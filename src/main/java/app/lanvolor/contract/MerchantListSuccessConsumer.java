/*
 * Delivers a successful checkPostPaid2 response to the presenter's view. It hides the loading
 * indicator first, then passes the response data, cast to a List, to showInquiryItems. When the
 * data is null it passes an empty ArrayList instead, so the view always receives a list.
 */
package app.lanvolor.contract;

import java.util.ArrayList;
import java.util.List;

import app.model.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class MerchantListSuccessConsumer<T> implements Consumer {
    public final VoucherPresenter presenter;

    public MerchantListSuccessConsumer(VoucherPresenter voucherPresenter) {
        this.presenter = voucherPresenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        PaymentView view;
        List list;
        ApiResponse apiResponse = (ApiResponse) obj;
        VoucherPresenter.getView(this.presenter).showLoading(false);
        // Data that is not a List makes the cast throw; under RxJava 2 an exception from the
        // success consumer is passed on to the paired ActivityErrorConsumer.
        if (apiResponse.getData() != null) {
            view = VoucherPresenter.getView(this.presenter);
            Object data = apiResponse.getData();
            if (data != null) {
                list = (List) data;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            list = new ArrayList();
            view = VoucherPresenter.getView(this.presenter);
        }
        view.showInquiryItems(list);
    }
}
