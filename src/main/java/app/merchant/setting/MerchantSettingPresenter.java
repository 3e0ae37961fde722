/*
 * Ties the merchant settings presenter to MerchantSettingView and adds nothing to BasePresenter.
 */
package app.merchant.setting;

import app.base.BasePresenter;

public interface MerchantSettingPresenter extends BasePresenter<MerchantSettingView> {
}
