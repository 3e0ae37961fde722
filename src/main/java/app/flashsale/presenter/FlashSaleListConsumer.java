/*
 * Success consumer for the flash sale request: it hides the loading indicator and passes the
 * FlashSale list from the response data to the view.
 */
package app.flashsale.presenter;

import java.util.List;

import app.model.ApiResponse;
import app.data.flashsale.FlashSaleList;
import app.data.flashsale.FlashSaleList.FlashSale;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FlashSaleListConsumer<T> implements Consumer {
    public final FlashSalePresenterImpl presenter;

    public FlashSaleListConsumer(FlashSalePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        ApiResponse response = (ApiResponse)it;
        FlashSaleView view = FlashSalePresenterImpl.getView(presenter);
        view.showLoading(false);

        view = FlashSalePresenterImpl.getView(presenter);
        Object data = response.getData();
        // A null data field or null list throws here; because subscribe was given an error
        // consumer, RxJava routes that exception to FlashSaleErrorConsumer, which shows the
        // fallback message.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        List<FlashSale> flashSale = ((FlashSaleList)data).getFlashSaleList();
        if (flashSale == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showFlashSaleList(flashSale);
    }
}
