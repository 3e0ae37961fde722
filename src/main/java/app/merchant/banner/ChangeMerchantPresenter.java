package app.merchant.banner;

import app.base.BasePresenter;

/**
 * Presenter contract for the change-merchant screens, bound to ChangeMerchantView.
 */
public interface ChangeMerchantPresenter extends BasePresenter<ChangeMerchantView> {
}
