/*
 * View contract that the vault detail presenter reports results to. Each show method receives one
 * kind of response: top-up status, customer tier, voucher detail, redeem result, transaction
 * detail or vault detail. Errors arrive through showError. Loading changes go through setLoading,
 * which by default forwards to showLoading inherited from BaseView.
 */
package app.vault.detail.callbacks;

import app.base.BaseView;
import app.referral.model.ReferralInfo;
import app.vault.VaultStatusResponse;
import app.voucher.model.ApiResponse;
import app.voucher.model.VoucherDetail;
import app.voucher.model.VoucherScanResult;

/**
 * View contract for DetailVaultActivity.
 */
public interface VaultDetailView extends BaseView {
    void showTopUpSuperPoint(VaultStatusResponse vaultStatusResponse);

    void showTierCustomer(ReferralInfo referralInfo);

    void showDetailVoucher(VoucherDetail voucherDetail);

    void showRedeemSuccess(VoucherScanResult voucherScanResult);

    void showTransactionDetail(ApiResponse apiResponse);

    @Override
    void showError(String error);

    @Override
    default void setLoading(boolean isLoading) {
        showLoading(isLoading);
    }

    void showDetailVault(VoucherDetail voucherDetail);
}
