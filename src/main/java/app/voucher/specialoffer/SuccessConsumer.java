/*
 * Receives the decoded special-offer response on the main thread, hides the loading indicator and
 * passes the flash sale list to the presenter's view.
 */
package app.voucher.specialoffer;

import java.util.List;

import app.model.ApiResponse;
import app.data.flashsale.FlashSaleList;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer<T> implements Consumer<ApiResponse<? extends FlashSaleList>> {
    public final SpecialOfferPresenterImpl presenter;

    @Override
    public void accept(ApiResponse<? extends FlashSaleList> response) {
        // Loading is hidden first, so a response without data or without a list still ends the
        // indicator before the null check throws.
        SpecialOfferPresenterImpl.getView(this.presenter).showLoading(false);
        SpecialOfferView view = SpecialOfferPresenterImpl.getView(this.presenter);
        FlashSaleList data = response.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }

        List<FlashSaleList.FlashSale> flashSaleList = data.getFlashSaleList();
        if (flashSaleList == null) {
            Intrinsics.throwNpe();
        }

        view.showFlashSaleList(flashSaleList);
    }

    public SuccessConsumer(SpecialOfferPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
