/*
 * RxJava success callback. It hides the loading indicator first, then unwraps the response's data
 * and passes it to the view.
 */
package app.merchant.banner;

import app.model.ApiResponse;
import app.model.PinVerification;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success handler for the save call. It shows the returned PinVerification through showMerchantData.
 */
public final class MerchantDataSaveConsumer<T> implements Consumer {
    public MerchantDataSaveConsumer(MerchantPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        MerchantPresenter.getView(presenter).showLoading(false);
        ChangeMerchantView view = MerchantPresenter.getView(presenter);
        Object data = response.getData();
        // Null data throws here, after loading is already hidden, so showMerchantData is never
        // reached with null. Data that is not a PinVerification fails the cast below.
        if (data == null) {
            Intrinsics.throwNpe();
        }

        view.showMerchantData((PinVerification)data);
    }

    public final MerchantPresenter presenter;
}
