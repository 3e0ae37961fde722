/*
 * Presenter contract for the flash sale view; callers cast it to FlashSalePresenterImpl to start a
 * load.
 */
package app.flashsale.presenter;

import app.base.BasePresenter;

public interface FlashSalePresenter extends BasePresenter<FlashSaleView> {
}
