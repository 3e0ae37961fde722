package app.voucher.specialoffer;

import app.base.BaseView;
import app.data.flashsale.FlashSaleList;

import java.util.List;

/**
 * View contract for the special offer screen, driven by SpecialOfferPresenterImpl.
 */

public interface SpecialOfferView extends BaseView {
    @Override
    void showError(String error);

    @Override
    void showLoading(boolean show);

    /**
     * Receives one page of flash sales on the main thread after a successful load.
     */
    void showFlashSaleList(List<FlashSaleList.FlashSale> flashSaleList);
}
