/*
 * RxJava success callback for the bank detail request. It hides the loading indicator first, then
 * passes the response's data to the view as a BusinessInfo.
 */
package app.merchant.banner;

import app.model.ApiResponse;
import app.model.data.BusinessInfo;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler that passes the response data to showBankDetail as a BusinessInfo.
 */
public final class BankDetailConsumer<T> implements Consumer {
    public BankDetailConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        MerchantPresenter.getView(presenter).showLoading(false);
        ChangeMerchantView view = MerchantPresenter.getView(presenter);
        Object data = response.getData();
        // Null data throws here, after loading is already hidden, so showBankDetail is never
        // reached with null.
        if (data == null) {
            Intrinsics.throwNpe();
        }

        view.showBankDetail((BusinessInfo)data);
    }

    public final MerchantPresenter presenter;
}
