/*
 * View contract for the merchant settings screen. It takes progress and toast from BaseView, gets
 * merchant data from the fetch, and gets merchant info from either image upload.
 */
package app.merchant.setting;

import app.model.PinVerification;
import app.model.data.BusinessInfo;
import app.base.BaseView;

import org.jetbrains.annotations.NotNull;

public interface MerchantSettingView extends BaseView {
    void showMerchantData(@NotNull BusinessInfo businessInfo);

    void showMerchantInfo(@NotNull PinVerification pinVerification);

    @Override
    void showProgress(boolean status);

    @Override
    void showToast(@NotNull String message);
}
