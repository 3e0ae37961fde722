package app.merchant.register;

import app.base.BasePresenter;

/**
 * Presenter contract for {@link MerchantView}.
 */
public interface MerchantPresenterContract extends BasePresenter<MerchantView> {
}
