/*
 * View contract the presenter drives: a flash-sale list on success, or an error message, with
 * loading switched off first.
 */
package app.promotion.flashsale;

import java.util.List;

import app.base.BaseView;
import app.data.flashsale.FlashSaleList;

public interface PromotionView extends BaseView {

    void showFlashSales(List<FlashSaleList.FlashSale> data);

    @Override
    void showError(String message);

    @Override
    void setLoading(boolean loading);

}
