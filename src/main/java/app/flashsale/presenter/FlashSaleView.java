/*
 * Callbacks the flash sale presenter and its consumers use to show the list, toggle the loading
 * indicator and display messages.
 */
package app.flashsale.presenter;

import app.base.BaseView;
import app.data.flashsale.FlashSaleList.FlashSale;

import java.util.List;

public interface FlashSaleView extends BaseView {
    void showFlashSaleList(List<FlashSale> flashSale);

    @Override
    void showLoading(boolean isLoading);

    @Override
    void showMessage(String message);
}
