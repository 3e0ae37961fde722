/*
 * Special-offer counterpart of the promotion callback: loading goes off, the data is cast to a
 * FlashSaleList and shown with showSpecialOffer.
 */
package app.home;

import app.model.ApiResponse;
import app.data.flashsale.FlashSaleList;
import io.reactivex.functions.Consumer;

public final class SpecialOfferSuccess<T> implements Consumer<ApiResponse> {
    public final HomePresenterImpl presenter;

    @Override
    public void accept(ApiResponse res) {
        HomePresenterImpl.getView(presenter).setLoading(false);
        final FlashSaleList flashSaleList = (FlashSaleList) res.getData();
        // Loading is already cleared; null data throws and RxJava hands the exception to
        // SpecialOfferError.
        if (flashSaleList == null) {
            throw new NullPointerException();
        }
        HomePresenterImpl.getView(presenter).showSpecialOffer(flashSaleList);
    }

    public SpecialOfferSuccess(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
