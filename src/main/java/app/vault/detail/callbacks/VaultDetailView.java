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
    /**
     * Overloaded with the VoucherDetail version below. Passing an untyped null is ambiguous in
     * Java and needs a cast.
     */
    void showVaultStatus(VaultStatusResponse vaultStatusResponse);

    void showScratchResult(ReferralInfo referralInfo);

    void showRedeemResult(VoucherDetail voucherDetail);

    void showRedeemSuccess(VoucherScanResult voucherScanResult);

    void showTransactionDetail(ApiResponse apiResponse);

    @Override
    void showError(String error);

    @Override
    void setLoading(boolean isLoading);

    void showVaultStatus(VoucherDetail voucherDetail);
}
