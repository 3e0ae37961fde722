/*
 * Turns a successful promotion response into the view's flash-sale list. It switches loading off
 * first, then unwraps the response data and passes its flash-sale list to showFlashSales.
 */
package app.promotion.flashsale;

import java.util.List;

import app.model.ApiResponse;
import app.data.flashsale.FlashSaleList;

import io.reactivex.functions.Consumer;

public final class PromotionSuccessConsumer implements Consumer<Object> {
    public final PromotionPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        // Loading is switched off before the null checks, so the spinner stops even when the data
        // turns out to be missing.
        PromotionPresenterImpl.getView(presenter).setLoading(false);
        PromotionView view = PromotionPresenterImpl.getView(presenter);
        Object data = response.getData();
        if (data == null) {
            throw new NullPointerException();
        }
        // The cast assumes this endpoint's data is always a FlashSaleList.
        List<FlashSaleList.FlashSale> flashSaleList = ((FlashSaleList) data).getFlashSaleList();
        if (flashSaleList == null) {
            throw new NullPointerException();
        }
        view.showFlashSales(flashSaleList);
    }

    public PromotionSuccessConsumer(PromotionPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
